/*
 * Applies the result of a business search to the selection screen. On success, it hides the
 * progress indicator, shows the results list and the parent layout, and resets the fragment state.
 * It gives the adapter either the search results or, when those are null or empty, the view
 * model's stored entries. On an error or empty result, it sets the error state from the load
 * state, hides the parent layout, logs the result, and shows an error.
 */
package app.affiliation.selection;

import android.view.View;
import android.util.Log;
import android.view.ViewGroup;

import app.auth.base.BaseFragment;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessSearchObserver<T> implements Observer<ApiResponse<List<AuthorizedEntry>>> {
    public final /* synthetic */ BusinessSelectionFragment fragment;

    public BusinessSearchObserver(BusinessSelectionFragment businessSelectionFragment) {
        this.fragment = businessSelectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(ApiResponse<List<AuthorizedEntry>> apiResponse) {
        ApiResponse<List<AuthorizedEntry>> response = apiResponse;
        if (response instanceof ApiSuccessResponse) {
            this.fragment.showProgress(false);
            ViewGroup viewGroup = this.fragment.getBinding().layoutBusinessSelection.rvBusinessSelection;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.layoutBusinessSe…ction.rvBusinessSelection");
            viewGroup.setVisibility(View.VISIBLE);
            this.fragment.showState(true, false, "", false, 0);
            ViewGroup viewGroup2 = this.fragment.getBinding().baseParentLayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.baseParentLayout");
            viewGroup2.setVisibility(View.VISIBLE);
            List list = (List) ((ApiSuccessResponse) response).data;
            boolean listEmpty = true;
            // listEmpty starts as true and becomes false only for a non-null list with at least
            // one item. A null list and an empty list therefore take the same path.
            if (list != null && !list.isEmpty()) {
                listEmpty = false;
            }
            if (listEmpty) {
                // With no results, the adapter shows the view model's full entries, so an empty
                // search displays the stored list rather than a blank one.
                this.fragment.getBusinessSelectionAdapter().setData(this.fragment.getViewModel().entries);
            } else {
                this.fragment.getBusinessSelectionAdapter().setData((List) ((ApiSuccessResponse) response).data);
            }
        } else if (response instanceof ErrorState) {
            this.fragment.showProgress(false);
            BusinessSelectionFragment businessSelectionFragment = this.fragment;
            // The error state is built from the fragment's current load state before the parent
            // layout is hidden.
            businessSelectionFragment.setErrorState(businessSelectionFragment.getLoadState());
            ViewGroup viewGroup3 = this.fragment.getBinding().baseParentLayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup3, "binding.baseParentLayout");
            viewGroup3.setVisibility(View.GONE);
            Log.d("BusinessSelectFragment", "getSearchResult: " + ((ErrorState) response).message + " ");
            // The response's own code is passed to showError. The message is only logged, because
            // showError receives an empty string.
            this.fragment.showError(((ErrorState) response).code, "");
        } else if (response instanceof ApiEmptyResponse) {
            this.fragment.showProgress(false);
            BusinessSelectionFragment businessSelectionFragment2 = this.fragment;
            businessSelectionFragment2.setErrorState(businessSelectionFragment2.getLoadState());
            ViewGroup viewGroup4 = this.fragment.getBinding().baseParentLayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup4, "binding.baseParentLayout");
            viewGroup4.setVisibility(View.GONE);
            Log.d("BusinessSelectFragment", "getSearchResult: Empty response");
            // An empty response has no code, so -1 is used. Otherwise this branch matches the
            // error branch apart from the log text.
            this.fragment.showError(-1, "");
        }
    }
}
