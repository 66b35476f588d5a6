// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the
// copied SDK code in app.ble.unlock calls: a scanning session run by one root opening trigger,
// which it tells of its life cycle and of the readers in range.
package app.ble.unlock;

import com.assaabloy.mobilekeys.api.StandInDevice;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.Reader;

import java.util.List;

public class OpeningSession {
    private final OpeningTrigger trigger;
    private boolean started;

    public OpeningSession(OpeningTrigger trigger) {
        this.trigger = trigger;
    }

    public void start() {
        if (trigger == null || started) {
            return;
        }
        started = true;
        trigger.onCreate();
        trigger.onStart();
        scan();
    }

    /** Reports the readers now in range to the trigger and carries out what it asks. */
    public void scan() {
        if (!started) {
            return;
        }
        List<Reader> readers = StandInDevice.readersInRange();
        if (readers.isEmpty()) {
            trigger.onNoReadersInRange();
            return;
        }
        trigger.onReadersInRange();
        for (Reader reader : readers) {
            OpeningTriggerAction action = trigger.onScanReceived(reader);
            if (action != null && action.isOpening() && trigger instanceof com.assaabloy.mobilekeys.api.ble.ManualOpeningTrigger) {
                ((com.assaabloy.mobilekeys.api.ble.ManualOpeningTrigger) trigger).openReader(action.getReader(), action.getOpeningType());
            }
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        trigger.onStop();
        trigger.onDestroy();
    }
}
