// Stands in for kotlin.jvm.internal.FunctionReference under its R8 name; subclasses stay Kotlin function references.
package y.q.b;

import kotlin.jvm.internal.FunctionReference;

public abstract class g extends FunctionReference {
    public g(int arity, Object receiver) {
        super(arity, receiver);
    }
}
