/*
 * Scrolls the tenant list to a letter's section when that letter is picked on the alphabet index,
 * using the letter-to-position map kept in the view model.
 */
package app.ui.onboarding

import androidx.recyclerview.widget.LinearLayoutManager

import com.elsavo.sdk.customcontrols.indexer.AlphabetIndexView

class TenantIndexListener(private val fragment: TenantSelectionFragment) : AlphabetIndexView.OnIndexSelectedListener {
    override fun onIndexSelected(index: Int, label: String?) {
        // Letters with no tenants have no map entry, so picking them leaves the list where it is.
        if (TenantSelectionFragment.getTenantViewModel(fragment).tenantIndex.containsKey(label)) {
            val position = TenantSelectionFragment.getTenantViewModel(fragment).tenantIndex[label]
            val mLayoutManager = fragment.binding.propertyTenantSelectionLayout.rvList.layoutManager as LinearLayoutManager
            mLayoutManager.scrollToPositionWithOffset(position!!, 0)
        }
    }
}
