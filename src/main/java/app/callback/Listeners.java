package app.callback;

import app.keys2.KeyInfo;

import com.hid.origo.api.OrigoMobileKeysApiErrorCode;

/**
 * Listener types of the Origo server calls.
 */
public final class Listeners {
    private Listeners() {}

    /** Told the outcome of a server call: its error code (null on success), key info or message. */
    public interface OrigoListener {
        default void onOrigoResult(OrigoMobileKeysApiErrorCode errorCode, KeyInfo keyInfo, String message) {
        }

        final class Defaults {
            private Defaults() {}

            /** Bit 2 of mask leaves keyInfo out, bit 4 leaves message out. */
            public static void report(OrigoListener listener, OrigoMobileKeysApiErrorCode errorCode, KeyInfo keyInfo, String message, int mask) {
                if ((mask & 2) != 0) {
                    keyInfo = null;
                }
                if ((mask & 4) != 0) {
                    message = null;
                }
                listener.onOrigoResult(errorCode, keyInfo, message);
            }
        }
    }
}
