// Stands in for an R8 grab-bag of kotlin-stdlib functions under the name app.lambdas.a: each member
// hands on to the function it was renamed from (Z1 = listOf, x = closeFinally, I = contains).
package app.lambdas;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class a {
    private a() {
    }

    public static <T> List<T> Z1(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void x(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> boolean I(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
