// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): a statistics event.
package com.hid.origo.statistics;

public class StatisticsEvent {
    private final EventType type;
    private final long time = System.currentTimeMillis();

    public StatisticsEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() { return type; }
    public long getTime() { return time; }

    public static StatisticsEvent nfcVerified() {
        return new StatisticsEvent(EventType.NFC_VERIFIED);
    }

    public enum EventType {
        APP_STARTED, NFC_VERIFIED, ENDPOINT_SETUP, OPENING;

        public String eventName() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
