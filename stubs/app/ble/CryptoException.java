// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// unchecked exception its key-pair code raises with a reason code.
package app.ble;

public class CryptoException extends RuntimeException {
    private CryptoException(short reason) {
        super("reason " + reason);
    }

    public static void raise(short reason) {
        throw new CryptoException(reason);
    }
}
