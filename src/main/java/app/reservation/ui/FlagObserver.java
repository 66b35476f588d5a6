/*
 * Observer of an API response for the date selection fragment. A success stores its Boolean
 * payload as the fragment's location hours flag, while an error or empty response hides the
 * fragment's base parent layout and shows an error. SpaceSelectedObserver registers it for the
 * respects-location-hours request.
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

public final class FlagObserver<T> implements Observer {
    public final DateSelectionFragment fragment;

    public FlagObserver(DateSelectionFragment dateSelectionFragment) {
        this.fragment = dateSelectionFragment;
    }

    @Override
    public void onChanged(Object result) {
        ViewGroup viewGroup;
        // A null value or any other response subtype matches no branch, so nothing changes.
        ApiResponse apiResponse = (ApiResponse) result;
        if (apiResponse instanceof ApiSuccessResponse) {
            // A null payload is stored as null, and the cast requires the payload to be a Boolean.
            this.fragment.locationHoursAvailable = (Boolean) ((ApiSuccessResponse) apiResponse).data;
        } else if (apiResponse instanceof ErrorState) {
            // The layout is hidden before the error is shown, so the error is not drawn over the
            // date controls.
            ViewGroup viewGroup2 = DateSelectionFragment.getBinding(this.fragment).baseParentLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.baseParentLayout");
            viewGroup2.setVisibility(View.GONE);
            BaseFragment baseFragment = this.fragment;
            ErrorState errorState = (ErrorState) apiResponse;
            // The error's own code and message are passed on unchanged.
            baseFragment.showError(errorState.code, errorState.message);
        } else if (apiResponse instanceof ApiEmptyResponse) {
            viewGroup = DateSelectionFragment.getBinding(this.fragment).baseParentLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.baseParentLayout");
            viewGroup.setVisibility(View.GONE);
            // An empty response carries no code or text, so -1 and an empty message are shown.
            this.fragment.showError(-1, "");
        }
    }
}
