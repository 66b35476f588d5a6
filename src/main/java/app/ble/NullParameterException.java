package app.ble;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(null, msg);
        throw null;
    }
}
