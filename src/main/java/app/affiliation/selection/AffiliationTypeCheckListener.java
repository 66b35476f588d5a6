/*
 * Stores the checked radio button's ID as the view model's selectedIndex. AffiliationTypesObserver
 * gives each button its category's list position as its ID, so this value indexes the categories
 * list.
 */
package app.affiliation.selection;

import android.widget.RadioGroup;

public final class AffiliationTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final /* synthetic */ AffiliationSelectionFragment fragment;

    public AffiliationTypeCheckListener(AffiliationSelectionFragment affiliationSelectionFragment) {
        this.fragment = affiliationSelectionFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.fragment.viewModel().selectedIndex = checkedId;
    }
}
