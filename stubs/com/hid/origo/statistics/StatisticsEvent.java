// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): a
// statistics event, which the app's analytics tracker logs as an AnalyticsEvent.
package com.hid.origo.statistics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.analytics2.AnalyticsEvent;

public class StatisticsEvent implements AnalyticsEvent {
    private final EventType type;
    private final Map<String, Object> properties = new HashMap<>();
    private final Map<String, Number> nfcCounters = new HashMap<>();

    public StatisticsEvent(EventType type) {
        this.type = type;
        properties.put("time", System.currentTimeMillis());
        if (type == EventType.NFC_VERIFIED) {
            nfcCounters.put("nfc_verified", 1);
        }
    }

    @Override
    public EventType getType() {
        return type;
    }

    @Override
    public Map<String, Object> getProperties() {
        return properties;
    }

    /** The people counters this event adds to (NFC verifications). */
    public Map<String, Number> nfcVerified() {
        return nfcCounters;
    }

    public enum EventType {
        APP_STARTED, ENDPOINT_SETUP, NFC_VERIFIED, OPENING;

        public String eventName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
