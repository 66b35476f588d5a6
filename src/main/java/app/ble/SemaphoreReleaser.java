/*
 * Wraps a semaphore so that each no-argument invoke call releases exactly one permit on it,
 * whether or not a permit was acquired first.
 */
package app.ble;

import java.util.concurrent.Semaphore;

import y.l;
import y.q.a.a;
import y.q.b.i;

public final class SemaphoreReleaser extends i implements a {
    public final Semaphore semaphore;

    public SemaphoreReleaser(Semaphore semaphore) {
        super(0);
        this.semaphore = semaphore;
    }

    public final void releasePermit() {
        this.semaphore.release();
    }

    @Override
    public Object invoke() {
        this.releasePermit();
        return l.a;
    }
}
