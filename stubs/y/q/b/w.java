// Stands in for kotlin.jvm.internal.Reflection under its R8 name: a = getOrCreateKotlinClass,
// e = property1.
package y.q.b;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class w {
    private w() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KProperty1 e(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
