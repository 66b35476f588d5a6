/*
 * Observer of the location hours response for the date selection fragment. A success stores the
 * payload list on the fragment's view model as locationHours, while an error or empty response
 * hides the base parent layout and shows an error, matching FlagObserver's failure handling.
 */
package app.reservation.ui;

import android.view.View;
import androidx.lifecycle.Observer;

import android.view.ViewGroup;

import app.auth.base.BaseFragment;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import java.util.List;

public final class ResultObserver<T> implements Observer {
    public final DateSelectionFragment fragment;

    public ResultObserver(DateSelectionFragment dateSelectionFragment) {
        this.fragment = dateSelectionFragment;
    }

    @Override
    public void onChanged(Object result) {
        ViewGroup viewGroup;
        // A null value or any other response subtype matches no branch, so the stored hours stay
        // as they were.
        ApiResponse apiResponse = (ApiResponse) result;
        if (apiResponse instanceof ApiSuccessResponse) {
            // The payload is cast to a raw List, so its elements are not checked here, and a null
            // payload is stored as null.
            this.fragment.getViewModel().locationHours = (List) ((ApiSuccessResponse) apiResponse).data;
        } else if (apiResponse instanceof ErrorState) {
            // The layout is hidden before the error appears, so the date controls are not left
            // visible under it.
            ViewGroup viewGroup2 = DateSelectionFragment.getBinding(this.fragment).baseParentLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.baseParentLayout");
            viewGroup2.setVisibility(View.GONE);
            BaseFragment baseFragment = this.fragment;
            ErrorState errorState = (ErrorState) apiResponse;
            // The response's own code and message are shown.
            baseFragment.showError(errorState.code, errorState.message);
        } else if (apiResponse instanceof ApiEmptyResponse) {
            viewGroup = DateSelectionFragment.getBinding(this.fragment).baseParentLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.baseParentLayout");
            viewGroup.setVisibility(View.GONE);
            // With no code to report, -1 and an empty message are used.
            this.fragment.showError(-1, "");
        }
    }
}
