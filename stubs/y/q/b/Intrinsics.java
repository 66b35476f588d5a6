// Stands in for kotlin.jvm.internal.Intrinsics under its half-restored name: the class name is
// real, the members are R8 names (plus a few real ones) handed on to the kotlin-stdlib class.
package y.q.b;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return h_2.a(first, second);
    }

    public static void b(Object value, String expression) {
        h_2.b(value, expression);
    }

    public static int f(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void j() {
        h_2.j();
    }

    public static void k(String paramName) {
        h_2.k(paramName);
    }

    public static void l(String propertyName) {
        h_2.l(propertyName);
    }

    public static void throwParameterIsNullException(String paramName) {
        h_2.k(paramName);
    }

    public static void throwNpe() {
        h_2.j();
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        h_2.b(value, expression);
    }
}
