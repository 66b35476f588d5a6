/*
 * Maps a ClassId to its outerClassId, which may be null.
 */
package app.lambdas

import kotlin.reflect.jvm.internal.impl.name.ClassId

object OuterClassIdGetter : (ClassId) -> ClassId? {

    override fun invoke(classId: ClassId): ClassId? {
        return classId.outerClassId
    }

}
