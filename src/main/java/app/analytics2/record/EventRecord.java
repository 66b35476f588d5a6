package app.analytics2.record;

import com.hid.origo.statistics.StatisticsEvent;

/**
 * The record logged when an endpoint was stored.
 */
public class EventRecord extends StatisticsEvent {
    public EventRecord() {
        super(EventType.ENDPOINT_SETUP);
    }
}
