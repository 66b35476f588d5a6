// Stands in for kotlin.text.StringsKt under the R8 facade name y.v.i: each member hands on to the
// kotlin-stdlib function it was renamed from (mask bits select the parameter defaults).
package y.v;

import java.util.List;

import kotlin.text.StringsKt;

public final class i {
    private i() {
    }

    public static CharSequence K(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String w(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 8) == 0 && ignoreCase);
    }

    public static boolean n(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static List<String> x(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    public static Long I(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean e(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static Integer G(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean d(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String u(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
