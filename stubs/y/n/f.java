// Stands in for kotlin.collections.CollectionsKt/ArraysKt under the R8 facade name y.n.f: each
// member hands on to the kotlin-stdlib function it was renamed from.
package y.n;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class f {
    private f() {
    }

    public static <T> List<T> c(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> d(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    @SafeVarargs
    public static <T> List<T> E(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> z(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> boolean k(Iterable<T> iterable, Function1<? super T, Boolean> predicate, boolean removeMatching) {
        boolean removed = false;
        Iterator<T> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next()) == removeMatching) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static <T> T m(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> int q(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> S(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> String v(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T x(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static void V() {
        CollectionsKt.throwIndexOverflow();
    }
}
