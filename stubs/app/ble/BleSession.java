// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the BLE session
// of a peripheral controller, closed when it tears down.
package app.ble;

public interface BleSession {
    void close();
}
