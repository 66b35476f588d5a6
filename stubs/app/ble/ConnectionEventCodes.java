// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: event
// codes of a secure-element connection.
package app.ble;

public final class ConnectionEventCodes {
    private ConnectionEventCodes() {}

    public static int defaultCode() {
        return 0;
    }
}
