// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a mobile-keys
// session made by KeySessionFactory.
package app.ble;

public interface KeySession {
}
