// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the task run
// once the controller settings are stopped.
package app.ble;

public class StopCallback implements Runnable {
    private final ControllerSettings settings;

    public StopCallback(ControllerSettings settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
    }
}
