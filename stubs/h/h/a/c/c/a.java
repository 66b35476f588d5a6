// Stands in for Play services' R8-merged static helpers (R8 name h.h.a.c.c.a): m = Preconditions
// checkNotNull, e = Preconditions checkArgument.
package h.h.a.c.c;

public final class a {
    public static <T> T m(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void e(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
