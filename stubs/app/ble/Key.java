// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a key
// object of its key-pair code, with its key type and size.
package app.ble;

public interface Key {
    short getSize();

    byte getType();
}
