package app.crypto;

/**
 * Key-stream step of the hidden-string helpers. Does nothing: no string is decoded.
 */
public final class KeyScheduler {
    private KeyScheduler() {}

    public static void advance(char[] key, char[] state, int index) {
    }
}
