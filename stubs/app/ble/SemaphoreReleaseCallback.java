// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a start
// callback that gives back one permit of a semaphore.
package app.ble;

import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SemaphoreReleaseCallback implements Function0<Unit> {
    private final Semaphore semaphore;

    public SemaphoreReleaseCallback(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public Unit invoke() {
        semaphore.release();
        return Unit.INSTANCE;
    }
}
