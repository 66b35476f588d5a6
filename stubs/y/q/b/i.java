// Stands in for kotlin.jvm.internal.Lambda under its R8 name; subclasses stay Kotlin functions through
// the Function0/1/2 they implement (it extends no Function itself: the decompiled code extends it raw
// beside a parameterized Function, which two Function supertypes would not allow).
package y.q.b;

public abstract class i {
    public i(int arity) {
    }
}
