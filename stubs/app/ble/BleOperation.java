// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a pending BLE
// operation of a peripheral controller, which can be cancelled.
package app.ble;

public interface BleOperation {
    void cancel();
}
