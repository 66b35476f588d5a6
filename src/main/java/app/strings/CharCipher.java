package app.strings;

/**
 * Helper behind hidden string literals. Decodes nothing: the call returns its characters as given.
 */
public final class CharCipher {
    private CharCipher() {}

    public static char[] transform(long key, char[] source) {
        return source;
    }
}
