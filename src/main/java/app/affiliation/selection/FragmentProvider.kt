/*
 * Wraps a fragment as a no-argument function that returns it, for ViewModelStoreProvider.
 */
package app.affiliation.selection

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment
}
