// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// reader connection a central controller's scan works with.
package app.ble;

public interface IRequestAccessController {
}
