/*
 * Reacts to the authorized entry the fragment observes by filling in the view model and the
 * affiliation headings, and then starts loading affiliations. The business ID goes into the view
 * model's searchText and the location ID into sortKey, with null values stored as empty strings.
 * The entry's isPublic flag chooses between two sets of heading text.
 */
package app.affiliation.selection;

import android.view.View;
import android.widget.TextView;

import app.directory.viewmodel.DirectoryViewModel;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedEntryObserver<T> implements Observer<AuthorizedEntry> {
    public final /* synthetic */ AffiliationSelectionFragment fragment;

    public AuthorizedEntryObserver(AffiliationSelectionFragment affiliationSelectionFragment) {
        this.fragment = affiliationSelectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(AuthorizedEntry authorizedEntry) {
        AuthorizedEntry entry = authorizedEntry;
        // A null entry is ignored completely: no fields are written and loadAffiliations is not
        // called.
        if (entry != null) {
            DirectoryViewModel viewModel = this.fragment.viewModel();
            String businessId = entry.getBusinessId();
            if (businessId == null) {
                businessId = "";
            }
            // The business ID is kept in searchText and the location ID in sortKey. Both are
            // written before loadAffiliations runs at the end.
            viewModel.searchText = businessId;
            DirectoryViewModel viewModel2 = this.fragment.viewModel();
            String locationId = entry.getLocationId();
            if (locationId == null) {
                locationId = "";
            }
            viewModel2.sortKey = locationId;
            // Comparing with Boolean.TRUE treats a null isPublic as not public, so null and false
            // both take the private branch.
            if (Intrinsics.areEqual(entry.isPublic(), Boolean.TRUE)) {
                // Public entry: the start title is made INVISIBLE, which keeps its space in the
                // layout, and the location name is shown bare. The closing message is formatted
                // with that name.
                TextView textView = this.fragment.binding().titleAffiliationStart;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.titleAffiliationStart");
                textView.setVisibility(View.INVISIBLE);
                TextView textView2 = this.fragment.binding().tvAffiliationName;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvAffiliationName");
                textView2.setText(entry.getLocationName());
                TextView textView3 = this.fragment.binding().tvTitleAffiliationEnd;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvTitleAffiliationEnd");
                textView3.setText(this.fragment.getString(R.string.message_affiliation_public_end, entry.getLocationName()));
            } else {
                // Private entry: the start title is shown, the name is wrapped in the
                // title_business_name format, and the private closing message takes no argument.
                TextView textView4 = this.fragment.binding().titleAffiliationStart;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.titleAffiliationStart");
                textView4.setVisibility(View.VISIBLE);
                TextView textView5 = this.fragment.binding().tvAffiliationName;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvAffiliationName");
                textView5.setText(this.fragment.getString(R.string.title_business_name, entry.getLocationName()));
                TextView textView6 = this.fragment.binding().tvTitleAffiliationEnd;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvTitleAffiliationEnd");
                textView6.setText(this.fragment.getString(R.string.message_affiliation_private_end));
            }
            // Loading starts only after the headings are set and only for a non-null entry.
            AffiliationSelectionFragment.loadAffiliations(this.fragment);
        }
    }
}
