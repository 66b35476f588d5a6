// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: one BLE
// advertisement a scan received: device address, RSSI, scan record and time.
package app.ble;

import java.nio.ByteBuffer;

public class AdvertisementResult {
    public final String address;
    public final int rssi;
    public final byte[] scanRecord;
    public final long timestampMs;

    private AdvertisementResult(String address, int rssi, byte[] scanRecord, long timestampMs) {
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampMs = timestampMs;
    }

    public static AdvertisementResult create(String address, int rssi, byte[] scanRecord, long timestampMs) {
        return new AdvertisementResult(address, rssi, scanRecord, timestampMs);
    }

    public String getAddress() {
        return address;
    }

    public Object getVendorKey() {
        return ByteBuffer.wrap(scanRecord);
    }

    public void publish() {
    }
}
