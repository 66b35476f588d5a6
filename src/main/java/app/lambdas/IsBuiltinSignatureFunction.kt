/*
 * Tests whether a callable member passes g.B and also has a special generic signature kind. The
 * kind is found by taking an overridden member's JVM signature and looking it up in the tables of
 * BuiltinMethodsWithSpecialGenericSignature.
 */
package app.lambdas

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import y.a.a.a.s0.a.g
import y.a.a.a.s0.d.a.d
import y.a.a.a.s0.j.r.b

object IsBuiltinSignatureFunction : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        // The && short-circuits, so the signature lookup runs only when g.B accepts the
        // descriptor.
        return g.B(descriptor)
                && getSpecialSignatureInfo(descriptor) != null
    }

    // Resolves the signature kind from the JVM signature of the overridden built-in member.
    private fun getSpecialSignatureInfo(
        descriptor: CallableMemberDescriptor
    ): BuiltinMethodsWithSpecialGenericSignature.SpecialSignatureInfo? {
        // A name outside set e returns null before any overridden member is searched.
        if (!BuiltinMethodsWithSpecialGenericSignature.e.contains(descriptor.name)) {
            return null
        }
        val overridden = b.c(descriptor, false, d.e0, 1) ?: return null
        val signature = DescriptorSignatures.computeJvmSignature(overridden) ?: return null
        // Membership in b_3 is checked before map d and gives the one-collection-parameter kind.
        if (BuiltinMethodsWithSpecialGenericSignature.b_3.contains(signature)) {
            return BuiltinMethodsWithSpecialGenericSignature.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
        }
        // getValue throws NoSuchElementException for a missing key, so a signature reaching this
        // point must be a key of d.
        val barrier = BuiltinMethodsWithSpecialGenericSignature.d.getValue(signature)
        return if (barrier == BuiltinMethodsWithSpecialGenericSignature.TypeSafeBarrierDescription.NULL)
            BuiltinMethodsWithSpecialGenericSignature.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
        else
            BuiltinMethodsWithSpecialGenericSignature.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC
    }

}
