// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: what
// is told that no channel can open the reader.
package app.ble;

public interface OpeningErrorCallback {
    void run();
}
