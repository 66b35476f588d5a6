/*
 * Static String helpers, each taking a text plus two or three char arguments and returning that
 * text unchanged. The char arguments never reach the result, so calls with different chars on the
 * same text all return the same String. The class keeps no state, and its private constructor
 * leaves static calls as the only way in.
 */
package app.ble;

/**
 * Helper behind the hidden string literals of the mobile-keys code. Decodes nothing: every call
 * returns its text argument as given.
 */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String text, char a, char b) {
        return text;
    }

    /**
     * Overloads decode by the number of char arguments, so the two- and three-char forms are
     * picked at compile time; both return text unchanged, and a null text comes back as null.
     */
    public static String decode(String text, char a, char b, char c) {
        return text;
    }

    public static String decodeExtended(String text, char a, char b, char c) {
        return text;
    }

    public static String decodeKeyed(String text, char a, char b, char c) {
        return text;
    }

    public static String decodeShifted(String text, char a, char b, char c) {
        return text;
    }

    public static String decodeShort(String text, char a, char b) {
        return text;
    }

    public static String decodeShortString(String text, char a, char b) {
        return text;
    }

    public static String decodeString(String text, char a, char b, char c) {
        return text;
    }

    public static String decodeWithKeys(String text, char a, char b, char c) {
        return text;
    }

    public static String decodeWithMode(String text, char a, char b, char c) {
        return text;
    }

    public static String decodeWithSeed(String text, char a, char b, char c) {
        return text;
    }
}
