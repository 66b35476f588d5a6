package app.ble;

import y.q.b.h_2;

public final class NullParameterException extends RuntimeException {

    public NullParameterException(String message) {
        super(checkMessage(message));
    }

    // Validates the message before it reaches the superclass constructor.
    private static String checkMessage(String message) {
        String msg = StringDecoder.decodeExtended("", 's', 'L', '\u0002');
        if (message != null) {
            return message;
        }
        h_2.k(msg);
        throw null;
    }
}
