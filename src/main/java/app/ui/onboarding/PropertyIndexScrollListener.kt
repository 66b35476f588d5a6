/*
 * Scrolls the list to a letter's group when the alphabet index is tapped, using row positions
 * stored in the view model's experienceIndex.
 */
package app.ui.onboarding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsavo.sdk.customcontrols.indexer.AlphabetIndexView

class PropertyIndexScrollListener(private val fragment: PropertySelectionFragment, private val recyclerView: RecyclerView) : AlphabetIndexView.OnIndexSelectedListener {
    override fun onIndexSelected(index: Int, tag: String?) {
        // Letters without properties have no entry, so taps on them do nothing.
        if (fragment.propertySelectionViewModel.experienceIndex.containsKey(tag)) {
            val position = fragment.propertySelectionViewModel.experienceIndex[tag]!!
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position,0)
        }
    }
}
