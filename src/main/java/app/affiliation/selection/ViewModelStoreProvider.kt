/*
 * Returns the ViewModelStore of whatever the wrapped function yields. The cast throws
 * ClassCastException if that object is not a ViewModelStoreOwner.
 */
package app.affiliation.selection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProvider: () -> Any) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = (ownerProvider() as ViewModelStoreOwner ).viewModelStore
}
