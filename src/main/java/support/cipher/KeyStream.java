package support.cipher;

/**
 * Key-stream step of the hidden-string helpers. Does nothing: no string is decoded.
 */
public final class KeyStream {
    private KeyStream() {}

    public static void advance(char[] key, char[] state, int index) {
    }
}
