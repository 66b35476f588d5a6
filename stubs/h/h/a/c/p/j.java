// Stands in for Play services tasks' TaskExecutors (R8 name h.h.a.c.p.j); a = MAIN_THREAD.
package h.h.a.c.p;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
