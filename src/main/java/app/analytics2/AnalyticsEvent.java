package app.analytics2;

import com.hid.origo.statistics.StatisticsEvent;

import java.util.Map;

/**
 * An event the analytics tracker logs: its type and its properties.
 */
public interface AnalyticsEvent {
    StatisticsEvent.EventType getType();

    Map<String, Object> getProperties();
}
