/*
 * Blocks the calling thread until the requested number of permits is free on the semaphore. It
 * then posts a PermitsAcquiredCallback built from this task to the holder's settings object.
 * invoke is the entry point.
 */
package app.ble;

import java.util.concurrent.Semaphore;

import y.l;
import y.q.a.a;
import y.q.b.i;

public final class SemaphoreAcquireTask extends i implements a {
    public final KeysController holder;
    public final int permits;
    public final Semaphore semaphore;
    public final a callback;

    public SemaphoreAcquireTask(KeysController keysController, Semaphore semaphore, int i, a callbackFn) {
        super(0);
        this.holder = keysController;
        this.semaphore = semaphore;
        this.permits = i;
        this.callback = callbackFn;
    }

    public final void runWhenPermitted() {
        try {
            // acquire can throw InterruptedException, which rethrow passes on unchecked.
            this.semaphore.acquire(this.permits);
            this.holder.getSettings().post(new PermitsAcquiredCallback(this));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object invoke() {
        runWhenPermitted();
        return l.a;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
