/*
 * Wraps one mutable, nullable value, and empty() casts a single shared instance to any type.
 */
package app.ble

class Holder<T>(var value: T?) {
    private constructor() : this(null)

    companion object {
        private val EMPTY = Holder<Any>()

        @JvmStatic
        fun <T> empty(): Holder<T> {
            @Suppress("UNCHECKED_CAST")
            return EMPTY as Holder<T>
        }
    }
}
