/*
 * Predicate that returns true for every argument that is not an h_2.
 */
package app.lambdas

import y.a.a.a.s0.b.h_2
import y.a.a.a.s0.b.i

object IsNotClassDescriptorFunction : (i) -> Boolean {
    override fun invoke(it: i): Boolean {
        return it !is h_2
    }
}
