package app.affiliation.selection;

import d0.q.o;

import java.util.List;

/**
 * Gives each non-null list to the adapter and appends it to the view model's businesses. The
 * adapter keeps only the latest list, but the view model list grows with every emission.
 */
public final class BusinessListObserver<T> implements o<List> {
    public final /* synthetic */ BusinessSelectionFragment fragment;

    public BusinessListObserver(BusinessSelectionFragment businessSelectionFragment) {
        this.fragment = businessSelectionFragment;
    }

    @Override // d0.q.o
    public void a(List list) {
        List items = list;
        if (items != null) {
            this.fragment.getBusinessSelectionAdapter().entries = items;
            this.fragment.getViewModel().filteredEntries.addAll(items);
        }
    }
}
