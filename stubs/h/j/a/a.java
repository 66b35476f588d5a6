// Stands in for the R8 class that holds relocated kotlin-stdlib top-level functions: each member
// hands on to the function it was renamed from.
package h.j.a;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class a {
    private a() {
    }

    public static <T> int z(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int A(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void S2(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> Lazy<T> V1(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
