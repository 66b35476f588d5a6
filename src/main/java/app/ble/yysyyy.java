package app.ble;

/**
 * Helper behind hidden string literals. Decodes nothing: the call returns its text argument as
 * given.
 */
public final class yysyyy {
    private yysyyy() {}

    public static String b0064d0064ddd0064(String text, char a, char b, char c) {
        return text;
    }
}
