// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// check that the secure element may be used now, made before each use of it.
package app.ble;

public interface SecureElementGuard {
    void checkState();
}
