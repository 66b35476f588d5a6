// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: runs an
// expiry check again and again at the cleanup interval on the scan scheduler.
package app.ble;

public class ScanScheduler<T> implements Runnable {
    private final ScanConfig scheduler;
    private final ExpiryTracker<T> tracker;
    private final long intervalMs;

    public ScanScheduler(ScanConfig scheduler, ExpiryTracker<T> tracker, long intervalMs) {
        this.scheduler = scheduler;
        this.tracker = tracker;
        this.intervalMs = intervalMs;
    }

    public void start() {
        scheduler.cancel(this);
        scheduler.postDelayed(this, intervalMs);
    }

    public void cancel() {
        scheduler.cancel(this);
    }

    @Override
    public void run() {
        tracker.run();
        scheduler.postDelayed(this, intervalMs);
    }
}
