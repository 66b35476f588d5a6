// Stands in for ML Kit's ExecutorSelector (R8 name h.h.e.a.c.d): a supplies the executor that
// detection runs on, one shared background thread.
package h.h.e.a.c;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class d {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-detector");
        thread.setDaemon(true);
        return thread;
    });

    public final Supplier<Executor> a = () -> BACKGROUND;
}
