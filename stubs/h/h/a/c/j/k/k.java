// Stands in for an ML Kit internal (obfuscated preconditions helper) called by h_2 and ha.
package h.h.a.c.j.k;

public final class k {
    public static void i(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
