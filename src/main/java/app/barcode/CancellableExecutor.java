/*
 * Wraps another executor so that work can be switched off through a shared flag. Once stopped is
 * set, new commands are dropped at submission, and commands already handed to the delegate do
 * nothing when they run.
 */
package app.barcode;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class CancellableExecutor implements Executor {
    public final Executor delegate;
    /**
     * Starts false, and nothing in this class sets it, so callers stop the executor by setting it
     * to true.
     */
    public final AtomicBoolean stopped = new AtomicBoolean();

    @Override
    public void execute(Runnable runnable) {
        // A null command raises Kotlin's null-parameter exception instead of reaching the
        // delegate.
        if (runnable == null) {
            Intrinsics.checkNotNullParameter(runnable, "command");
            throw null;
        } else if (!this.stopped.get()) {
            // The flag is checked again when the command runs, so commands queued before a stop are skipped.
            this.delegate.execute(new Runnable() {
                @Override
                public final void run() {
                    if (CancellableExecutor.this.stopped.get()) {
                        return;
                    }
                    runnable.run();
                }
            });
        }
    }

    public CancellableExecutor(Executor executor) {
        this.delegate = executor;
    }
}
