// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// periodic check of a peripheral map that hands the current time to its handler.
package app.ble;

import android.os.SystemClock;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class ExpiryTracker<T> implements Runnable {
    private final Map<String, T> entries;
    private final Function1<Object, ?> onTick;

    public ExpiryTracker(Map<String, T> entries, Function1 onTick) {
        this.entries = entries;
        this.onTick = onTick;
    }

    @Override
    public void run() {
        onTick.invoke(SystemClock.elapsedRealtime());
    }
}
