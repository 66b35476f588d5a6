// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a device seen
// over BLE (readers are ones): its address, session and scan statistics.
package app.ble;

public abstract class Peripheral {
    protected String address;
    private final Session session = new Session();
    private final Stats stats = new Stats();

    public String address() {
        return address;
    }

    public Session getSession() {
        return session;
    }

    public Stats getStats() {
        return stats;
    }

    public void update(AdvertisementResult advertisement, AdvertisementData data, int rssiSensitivity) {
        stats.rank = advertisement.rssi;
        stats.lastSeen = advertisement.timestampMs;
    }

    public static class Session {
        private final EncryptionInfo encryptionInfo = new EncryptionInfo();

        public EncryptionInfo getEncryptionInfo() {
            return encryptionInfo;
        }
    }

    public static class Stats {
        private int rank;
        private long lastSeen;

        public int getRank() {
            return rank;
        }

        public long getLastSeen() {
            return lastSeen;
        }
    }
}
