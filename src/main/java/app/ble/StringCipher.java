package app.ble;

/**
 * Helper behind hidden string literals. Decodes nothing: every call returns its text argument as
 * given.
 */
public final class StringCipher {
    private StringCipher() {}

    public static String decode(String text, char a, char b) {
        return text;
    }

    public static String decodeWithKey(String text, char a, char b, char c) {
        return text;
    }
}
