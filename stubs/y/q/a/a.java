// Stands in for kotlin.jvm.functions.Function0 under its R8 name; implementers stay Function0.
package y.q.a;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
}
