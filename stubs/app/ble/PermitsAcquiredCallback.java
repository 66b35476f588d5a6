// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the task
// posted once all start permits are taken: it runs the waiting callback.
package app.ble;

public class PermitsAcquiredCallback implements Runnable {
    private final SemaphoreAcquireTask task;

    public PermitsAcquiredCallback(SemaphoreAcquireTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.invoke();
    }
}
