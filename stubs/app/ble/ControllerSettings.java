// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// scheduler of the key controllers, which also keeps the mode-lock callback and can be stopped.
package app.ble;

public class ControllerSettings extends ScanConfig {
    private ModeLockCallback modeLockCallback;

    public void setModeLockCallback(ModeLockCallback callback) {
        this.modeLockCallback = callback;
    }

    public void stop(StopCallback callback) {
        post(callback);
    }
}
