// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// public half of a key pair.
package app.ble;

public interface PublicKey extends Key {
}
