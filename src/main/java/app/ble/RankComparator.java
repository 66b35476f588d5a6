package app.ble;

import java.util.Comparator;

import y.e;
import kotlin.jvm.internal.Intrinsics;

// Orders peripherals by rank, highest first.
@e(
        d1 = "",
        d2 = {"T", "kotlin.jvm.PlatformType", "a", "b", "", "compare", "(Ljava/lang/Object;Ljava/lang/Object;)I", "<anonymous>"},
        mv = {1, 4, 0}
)
public final class RankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Peripheral second = (Peripheral) b;
        Intrinsics.checkNotNullExpressionValue(second, StringDecoder.decode("", '\u00c3', '5', '\u0000'));
        Integer secondRank = second.getStats().getRank();
        Peripheral first = (Peripheral) a;
        Intrinsics.checkNotNullExpressionValue(first, StringDecoder.decode("", '\u00ee', '\u0004'));
        return h.j.a.a.A(secondRank, first.getStats().getRank());
    }
}
