// Stands in for ML Kit's MLTaskExecutor (R8 name h.h.e.a.c.h): a() = getInstance, a = its lock,
// c = the handler of its background thread.
package h.h.e.a.c;

import android.os.Handler;
import android.os.HandlerThread;

public final class h_2 {
    public static final Object a = new Object();
    private static h_2 instance;

    public final Handler c;

    private h_2() {
        HandlerThread thread = new HandlerThread("MLHandler");
        thread.setDaemon(true);
        thread.start();
        c = new Handler(thread.getLooper());
    }

    public static h_2 a() {
        synchronized (a) {
            if (instance == null) {
                instance = new h_2();
            }
            return instance;
        }
    }
}
