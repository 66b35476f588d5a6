// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// factory of key objects by key type and size.
package app.ble;

public class KeyBuilder {
    public static Key buildKey(byte type, short size, boolean externalAccess) {
        return new KeyImpl(type, size);
    }
}
