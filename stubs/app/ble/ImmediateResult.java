// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// a step's outcome known at once: success or not.
package app.ble;

public final class ImmediateResult implements SyncResult {
    private final boolean success;

    public ImmediateResult(boolean success) {
        this.success = success;
    }
}
