/*
 * Handles the result of submitting an affiliation entry. On success, it hides the submit progress
 * and shows an AffiliationSuccessDialog named after the returned location. If stepIndex is 2, it
 * first restores the normal state. On an error, a 409 code opens an error dialog through
 * ErrorDialogListener, whose positive button closes the activity. Any other error, or an empty
 * response, hides the affiliation layout, shows the fragment error, and sets stepIndex to 2. A
 * later success checks that value to know it must reshow the layout.
 */
package app.affiliation.selection;

import android.view.View;
import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import app.affiliation.success.AffiliationSuccessDialog;
import app.auth.base.BaseFragment;
import app.common.CommonUtilities;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitEntryObserver<T> implements Observer<ApiResponse<AuthorizedEntry>> {
    public final /* synthetic */ AffiliationSelectionFragment fragment;

    public SubmitEntryObserver(AffiliationSelectionFragment affiliationSelectionFragment) {
        this.fragment = affiliationSelectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(ApiResponse<AuthorizedEntry> apiResponse) {
        ApiResponse<AuthorizedEntry> response = apiResponse;
        if (response instanceof ApiSuccessResponse) {
            // Step 2 is set only by a failed submit. In that case, success must reset the error
            // state and bring back the hidden affiliation layout.
            if (this.fragment.stepIndex == 2) {
                this.fragment.showState(true, false, "", false, 0);
                ScrollView scrollView = this.fragment.binding().layoutAffiliation;
                Intrinsics.checkNotNullExpressionValue(scrollView, "binding.layoutAffiliation");
                scrollView.setVisibility(View.VISIBLE);
            }
            ProgressBar progressBar = this.fragment.binding().submitProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.submitProgress");
            // INVISIBLE rather than GONE keeps the progress bar's space, so the layout around it
            // does not shift.
            progressBar.setVisibility(View.INVISIBLE);
            AffiliationSuccessDialog.Companion companion = AffiliationSuccessDialog.Companion;
            FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
            // A null location name becomes an empty string, so the success dialog always gets a
            // non-null name.
            String locationName = ((AuthorizedEntry) ((ApiSuccessResponse) response).data).getLocationName();
            if (locationName == null) {
                locationName = "";
            }
            Objects.requireNonNull(companion);
            // The dialog is shown on the parent fragment manager under a fixed tag.
            new AffiliationSuccessDialog(locationName).show(fragmentManager, "com.elsavo.experience.ui.home.dialog.affiliation.success");
            Log.d("AffiliationSelection", "submitAuthLocationEntryRequestRemote: " + ((AuthorizedEntry) ((ApiSuccessResponse) response).data));
        } else if (response instanceof ErrorState) {
            ProgressBar progressBar2 = this.fragment.binding().submitProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.submitProgress");
            progressBar2.setVisibility(View.INVISIBLE);
            // Code 409 is the only code that keeps the affiliation layout visible. It opens a
            // dialog instead of the fragment error state and leaves stepIndex unchanged.
            if (((ErrorState) response).code == 409) {
                AffiliationSelectionFragment affiliationSelectionFragment = this.fragment;
                CommonUtilities.DialogHelper dialogHelper = CommonUtilities.DialogHelper;
                Context context = affiliationSelectionFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ErrorDialogListener errorDialogListener = new ErrorDialogListener(affiliationSelectionFragment);
                String title = affiliationSelectionFragment.getString(R.string.dialog_error);
                Intrinsics.checkNotNullExpressionValue(title, "getString((R.string.dialog_error))");
                String message = affiliationSelectionFragment.getString(R.string.generic_error_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.generic_error_message)");
                String okText = affiliationSelectionFragment.getString(R.string.dialog_ok);
                Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.dialog_ok)");
                // The final argument is null while OK is passed as the positive text, and
                // ErrorDialogListener closes the activity when that button is pressed.
                dialogHelper.showDialog(context, errorDialogListener, title, message, okText, null);
            } else {
                // For every error code except 409, the layout is hidden and the code goes to
                // showError. stepIndex 2 marks the submit as the step to recover from.
                ScrollView scrollView2 = this.fragment.binding().layoutAffiliation;
                Intrinsics.checkNotNullExpressionValue(scrollView2, "binding.layoutAffiliation");
                scrollView2.setVisibility(View.GONE);
                this.fragment.showError(((ErrorState) response).code, "");
                this.fragment.stepIndex = 2;
            }
            Log.d("AffiliationSelection", "submitAuthLocationEntryRequestRemote: ApiErrorResponse");
        } else if (response instanceof ApiEmptyResponse) {
            ProgressBar progressBar3 = this.fragment.binding().submitProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.submitProgress");
            progressBar3.setVisibility(View.INVISIBLE);
            ScrollView scrollView3 = this.fragment.binding().layoutAffiliation;
            Intrinsics.checkNotNullExpressionValue(scrollView3, "binding.layoutAffiliation");
            scrollView3.setVisibility(View.GONE);
            // An empty response has no code, so -1 goes to showError. As with other errors, the
            // submit step is marked for recovery.
            this.fragment.showError(-1, "");
            this.fragment.stepIndex = 2;
            Log.d("AffiliationSelection", "submitAuthLocationEntryRequestRemote: ApiEmptyResponse");
        }
    }
}
