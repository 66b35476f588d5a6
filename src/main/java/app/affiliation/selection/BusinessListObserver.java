/*
 * Copies a non-null business list into the selection adapter's entries and appends it to the view
 * model's filteredEntries.
 */
package app.affiliation.selection;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BusinessListObserver<T> implements Observer<List> {
    public final /* synthetic */ BusinessSelectionFragment fragment;

    public BusinessListObserver(BusinessSelectionFragment businessSelectionFragment) {
        this.fragment = businessSelectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List list) {
        List items = list;
        if (items != null) {
            this.fragment.getBusinessSelectionAdapter().entries = items;
            // addAll appends rather than replaces, so each emission adds its items to whatever
            // filteredEntries already holds.
            this.fragment.getViewModel().filteredEntries.addAll(items);
        }
    }
}
