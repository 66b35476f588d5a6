// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// factory a peripheral controller is made with.
package app.ble;

public class PeripheralFactory {
}
