/*
 * Casts the argument to CallableDescriptor, which throws otherwise, and returns f.d applied to its
 * type parameters.
 */
package app.lambdas

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import y.a.a.a.s0.b.i
import y.n.f

object TypeParametersFunction : (i) -> Any {
    override fun invoke(it: i): Any {
        val typeParameters = (it as CallableDescriptor).typeParameters
        return f.d(typeParameters)
    }

}
