package app.ble;

/**
 * Helper behind hidden string literals. Decodes nothing: the call returns its text argument as
 * given.
 */
public final class StringDecryptor {
    private StringDecryptor() {}

    public static String decrypt(String text, char a, char b, char c) {
        return text;
    }
}
