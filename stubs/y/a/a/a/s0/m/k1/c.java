// Stands in for an R8 grab-bag class under the name y.a.a.a.s0.m.k1.c: n0 hands on to
// kotlin.sequences.SequencesKt.generateSequence.
package y.a.a.a.s0.m.k1;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c {
    private c() {
    }

    public static <T> Sequence<T> n0(Function0<? extends T> nextFunction) {
        return SequencesKt.generateSequence(nextFunction);
    }
}
