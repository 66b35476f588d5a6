// Stands in for kotlin.jvm.internal.Lambda under its R8 name; subclasses stay Kotlin functions.
package y.q.b;

import kotlin.jvm.internal.Lambda;

public abstract class i<R> extends Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
