// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// a store of the endpoint's credentials.
package app.ble;

public interface CredentialStore {
}
