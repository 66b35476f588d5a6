// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: whether a
// peripheral's session is encrypted.
package app.ble;

public class EncryptionInfo {
    private boolean encrypted;

    public boolean isEncrypted() {
        return encrypted;
    }
}
