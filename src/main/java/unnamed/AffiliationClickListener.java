/*
 * One listener class serves three buttons of an affiliation selection screen, choosing its action
 * by id: 0 goes back, 1 goes back or closes the activity, and 2 checks that an affiliation is
 * chosen, then submits it and logs an analytics event.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.CommonUtilities;
import app.affiliation.selection.AffiliationSelectionFragment;
import app.affiliation.selection.DismissDialogListener;
import app.analytics.AnalyticsManager;
import com.angussystems.ola.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AffiliationClickListener implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    /**
     * Every case casts this to AffiliationSelectionFragment, so a target of another type fails
     * with ClassCastException on click.
     */
    public final Object target;

    public AffiliationClickListener(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default:
                // Any id other than 0, 1 or 2 ends here with a NullPointerException, because throw
                // null raises one.
                throw null;
            case 2:
                // An index of -1 means no affiliation is chosen, so an error dialog is shown and
                // nothing is submitted.
                if (((AffiliationSelectionFragment)this.target).viewModel().selectedIndex == -1) {
                    final Fragment fragment = (AffiliationSelectionFragment)this.target;
                    final CommonUtilities.DialogHelper instance = CommonUtilities.DialogHelper;
                    final Context context = fragment.requireContext();
                    instance.showDialog(context, new DismissDialogListener(), fragment.getString(R.string.dialog_error), fragment.getString(R.string.message_selected_affiliation), fragment.getString(R.string.dialog_ok), null);
                    break;
                }
                AffiliationSelectionFragment.submitRequest((AffiliationSelectionFragment)this.target);
                new AnalyticsManager();
                // The logged name comes from the category at the selected index; for example,
                // index 2 logs the name of categories.get(2).
                final String str = ((AffiliationSelectionFragment)this.target).viewModel().categories.get(((AffiliationSelectionFragment)this.target).viewModel().selectedIndex).getName();
                final FirebaseAnalytics analytics = new AnalyticsManager().getInstance().firebaseAnalytics;
                final Bundle value = new Bundle();
                value.putString("Affiliation_Selection", str);
                analytics.logEvent("REQUEST_ENTRY_SUBMIT_CLICK", value);
                break;
            case 1:
                // Back navigation is used only when the submit progress view is not VISIBLE and
                // the fragment came from the back stack; otherwise the whole activity finishes.
                if (((AffiliationSelectionFragment)this.target).binding().submitProgress.getVisibility() != View.VISIBLE && ((AffiliationSelectionFragment)this.target).fromBackStack) {
                    ((AffiliationSelectionFragment)this.target).requireActivity().onBackPressed();
                    break;
                }
                ((AffiliationSelectionFragment)this.target).requireActivity().finish();
                break;
            case 0:
                ((AffiliationSelectionFragment)this.target).requireActivity().onBackPressed();
        }
    }
}
