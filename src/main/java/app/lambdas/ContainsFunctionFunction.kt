/*
 * Applies b.m to the descriptor and returns whatever e.e_4.b yields for that value.
 */
package app.lambdas

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import y.a.a.a.s0.d.a.e
import y.a.a.a.s0.j.r.b

object ContainsFunctionFunction : (CallableMemberDescriptor) -> Any {
    override fun invoke(descriptor: CallableMemberDescriptor): Any {
        return e.e_4.b(b.m(descriptor))
    }

}
