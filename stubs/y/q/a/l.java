// Stands in for kotlin.jvm.functions.Function1 under its R8 name; implementers stay Function1.
package y.q.a;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
}
