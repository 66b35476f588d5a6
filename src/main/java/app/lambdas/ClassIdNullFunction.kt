/*
 * Maps any ClassId to the constant 0 and ignores the argument.
 */
package app.lambdas

import kotlin.reflect.jvm.internal.impl.name.ClassId

object ClassIdNullFunction : (ClassId) -> Int {

    override fun invoke(classId: ClassId): Int {
        return 0
    }

}
