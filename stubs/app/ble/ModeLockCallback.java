// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the callback
// the key controller leaves with its settings while it switches into dual mode.
package app.ble;

public class ModeLockCallback {
    private final KeysController controller;

    public ModeLockCallback(KeysController controller) {
        this.controller = controller;
    }
}
