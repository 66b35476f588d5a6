// Stands in for kotlin.jvm.internal.MutablePropertyReference0 under its R8 name; subclasses stay Kotlin property references.
package y.q.b;

import kotlin.jvm.internal.MutablePropertyReference0;

public abstract class j extends MutablePropertyReference0 {
    public j(Object receiver) {
        super(receiver);
    }
}
