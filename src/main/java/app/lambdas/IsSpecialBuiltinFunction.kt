/*
 * True when the descriptor, cast to f0_2 (which throws for other types), passes g.B and b.c
 * returns non-null for it.
 */
package app.lambdas

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import y.a.a.a.s0.a.g
import y.a.a.a.s0.b.f0_2
import y.a.a.a.s0.d.a.b

object IsSpecialBuiltinFunction : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        val function = descriptor as f0_2
        return g.B(function) && y.a.a.a.s0.j.r.b.c(function, false, b(function), 1) != null
    }

}
