package app.analytics2;

/**
 * Helper behind the hidden preference names of the analytics tracker, with the counters its
 * callers step. Decodes nothing: the call returns its text argument as given.
 */
public final class PrefsHelper {
    public static int sequenceCounter;
    public static int sequenceIndex;
    public static int sequenceState = 1;
    public static int stateIndex = 1;

    public PrefsHelper() {
    }

    public static String decode(String text) {
        return text;
    }
}
