package app.analytics2.status;

import com.hid.origo.statistics.StatisticsEvent;

/**
 * The status logged, with the network state, when the app starts.
 */
public class StatusEvent extends StatisticsEvent {
    public StatusEvent() {
        super(EventType.APP_STARTED);
    }
}
