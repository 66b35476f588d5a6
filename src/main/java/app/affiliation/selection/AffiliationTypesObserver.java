/*
 * Turns the result of loading affiliation categories into the radio choices on the affiliation
 * screen. On success, it stores the list in the view model and adds one RadioButton per named
 * category to the radio group. Each button's ID is the category's position in the list, which lets
 * AffiliationTypeCheckListener map a checked ID back to a category. On an error or empty result,
 * it hides the progress bar and the affiliation layout, shows the fragment's error state, and sets
 * stepIndex to 1. A later success checks stepIndex to decide whether to restore the normal state.
 */
package app.affiliation.selection;

import android.view.View;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;

import app.auth.base.BaseFragment;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onescreen.response.LocationPersonCategories;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AffiliationTypesObserver<T> implements Observer<ApiResponse<List<? extends LocationPersonCategories>>> {
    public final /* synthetic */ AffiliationSelectionFragment fragment;

    public AffiliationTypesObserver(AffiliationSelectionFragment affiliationSelectionFragment) {
        this.fragment = affiliationSelectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(ApiResponse<List<? extends LocationPersonCategories>> apiResponse) {
        int next;
        String name;
        ApiResponse<List<? extends LocationPersonCategories>> response = apiResponse;
        if (response instanceof ApiSuccessResponse) {
            // Only a fragment still marked at step 1, left by an earlier failed load, gets its
            // state reset and the affiliation layout shown again. A success does not change
            // stepIndex itself.
            if (this.fragment.stepIndex == 1) {
                this.fragment.showState(true, false, "", false, 0);
                ScrollView scrollView = this.fragment.binding().layoutAffiliation;
                Intrinsics.checkNotNullExpressionValue(scrollView, "binding.layoutAffiliation");
                scrollView.setVisibility(View.VISIBLE);
            }
            AffiliationSelectionFragment affiliationSelectionFragment = this.fragment;
            List list = (List) ((ApiSuccessResponse) response).data;
            if (list != null) {
                // The whole list is stored, including null entries or entries without names. This
                // keeps selectedIndex lined up with the list positions even where no button was
                // made.
                affiliationSelectionFragment.viewModel().categories = list;
                int index = 0;
                for (Object item : list) {
                    next = index + 1;
                    if (index < 0) {
                        y.n.f.V();
                        throw null;
                    }
                    LocationPersonCategories category = (LocationPersonCategories) item;
                    // Null categories and categories with a null name get no button, but index
                    // still advances. For example, with [A, null, C] the buttons get IDs 0 and 2,
                    // which match A and C in categories.
                    if (!(category == null || (name = category.getName()) == null)) {
                        AffiliationSelectionFragment affiliationSelectionFragment2 = this.fragment;
                        Objects.requireNonNull(affiliationSelectionFragment2);
                        RadioButton radioButton = new RadioButton(affiliationSelectionFragment2.requireContext());
                        // The ID is the list position, not a generated view ID. onCheckedChanged
                        // reports this number directly as the selected index.
                        radioButton.setId(index);
                        radioButton.setText(name);
                        radioButton.setTextAppearance(R.style.font_style_body);
                        radioButton.setPadding(d0.v.a.p(8), d0.v.a.p(8), d0.v.a.p(8), d0.v.a.p(8));
                        affiliationSelectionFragment2.binding().radioGroup.addView(radioButton);
                    }
                    index = next;
                }
                // The progress bar is hidden only after every button has been added. The method
                // then returns so the null-data path below is not reached.
                ProgressBar progressBar = this.fragment.binding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(View.GONE);
                return;
            }
            // This is reached only when a success carries null data. The null check here throws
            // instead of storing anything.
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        } else if (response instanceof ErrorState) {
            ProgressBar progressBar2 = this.fragment.binding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
            progressBar2.setVisibility(View.GONE);
            ScrollView scrollView2 = this.fragment.binding().layoutAffiliation;
            Intrinsics.checkNotNullExpressionValue(scrollView2, "binding.layoutAffiliation");
            scrollView2.setVisibility(View.GONE);
            // The server's error code is passed through to showError. Setting stepIndex to 1 marks
            // the category load as the step a later success must recover from.
            this.fragment.showError(((ErrorState) response).code, "");
            this.fragment.stepIndex = 1;
            Log.d("AffiliationSelection", "fetchAuthLocationPersonTypesRemote: ApiErrorResponse");
        } else if (response instanceof ApiEmptyResponse) {
            ProgressBar progressBar3 = this.fragment.binding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressBar");
            progressBar3.setVisibility(View.GONE);
            ScrollView scrollView3 = this.fragment.binding().layoutAffiliation;
            Intrinsics.checkNotNullExpressionValue(scrollView3, "binding.layoutAffiliation");
            scrollView3.setVisibility(View.GONE);
            // An empty response has no code, so -1 is passed to showError in its place.
            this.fragment.showError(-1, "");
            this.fragment.stepIndex = 1;
            Log.d("AffiliationSelection", "fetchAuthLocationPersonTypesRemote: ApiEmptyResponse");
        }
    }
}
