/*
 * Declares b as an abstract subclass of t0 that adds no members.
 */
package b0.a.d1

import b0.a.t0

abstract class b : t0()
