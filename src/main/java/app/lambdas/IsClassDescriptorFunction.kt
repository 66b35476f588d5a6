/*
 * Predicate that is true only when the given i value is a CallableDescriptor.
 */
package app.lambdas

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import y.a.a.a.s0.b.i

object IsClassDescriptorFunction : (i) -> Boolean {
    override fun invoke(it: i): Boolean {
        return it is CallableDescriptor
    }

}
