// Stands in for kotlin.jvm.functions.Function2 under its R8 name; implementers stay Function2.
package y.q.a;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
}
