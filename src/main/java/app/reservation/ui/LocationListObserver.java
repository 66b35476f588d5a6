/*
 * Observer of the reservable location list for the reservations fragment. With exactly one
 * location, it loads that location through the view model's repository and passes the result to a
 * SpaceSelectionObserver, so the choice screen is skipped. Any other count hides the progress bar,
 * writes the list to a preference and opens the location selection activity. Error and empty
 * responses set the fragment's error state to 3 and show an error.
 */
package app.reservation.ui;

import android.view.View;
import androidx.lifecycle.Observer;

import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import com.elsavo.experience.ui.capacity.activities.LocationSelectionActivity;
import com.elsavo.sdk.common.models.capacitymanagement.response.ReservableLocation;

import app.environment.EnvironmentDialogs;
import app.viewmodel.booking.ReservationsViewModel;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.prefs.live.PreferenceLiveData;

import java.util.List;
import java.util.Objects;

public final class LocationListObserver<T> implements Observer {
    public final ReservationsFragment fragment;

    public LocationListObserver(ReservationsFragment reservationsFragment) {
        this.fragment = reservationsFragment;
    }

    @Override
    public void onChanged(Object result) {
        // A null value or an unknown response subtype matches no branch and leaves the fragment
        // unchanged.
        ApiResponse apiResponse = (ApiResponse) result;
        if (apiResponse instanceof ApiSuccessResponse) {
            ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) apiResponse;
            // The size is read before any null check, so a null payload throws here; an empty
            // list, size 0, takes the selection screen branch.
            if (((List) apiSuccessResponse.data).size() == 1) {
                ReservationsFragment reservationsFragment = this.fragment;
                // All three values come from the first element. The name may be null, but a null
                // business id or location id ends in an exception naming it.
                String businessId = ((ReservableLocation) ((List) apiSuccessResponse.data).get(0)).getBusinessId();
                String locationId = ((ReservableLocation) ((List) apiSuccessResponse.data).get(0)).getLocationId();
                String locationName = ((ReservableLocation) ((List) apiSuccessResponse.data).get(0)).getLocationName();
                ReservationsViewModel viewModel = reservationsFragment.getViewModel();
                if (businessId == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "businessId");
                    throw null;
                } else if (locationId != null) {
                    // The load result, the fragment's view lifecycle owner and a
                    // SpaceSelectionObserver holding the ids and name are passed together, tying
                    // the observer to the fragment's view.
                    LiveData location = viewModel.getRepository().loadLocation(businessId, locationId);
                    androidx.lifecycle.LifecycleOwner owner = reservationsFragment.getViewLifecycleOwner();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                    d0.v.a.h(location, owner, new SpaceSelectionObserver(reservationsFragment, businessId, locationId, locationName));
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "locationId");
                    throw null;
                }
            } else {
                // The progress bar is hidden only on this branch, since the next step moves to
                // another screen.
                ProgressBar progressBar = this.fragment.getBinding().newReservationProgress;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.newReservationProgress");
                progressBar.setVisibility(View.GONE);
                ReservationsViewModel viewModel2 = this.fragment.getViewModel();
                List list = (List) apiSuccessResponse.data;
                if (list != null) {
                    // This check only confirms the repository exists; the list is written through
                    // a new PreferenceLiveData for the location list key, which the selection
                    // screen can read.
                    Objects.requireNonNull(viewModel2.getRepository());
                    new PreferenceLiveData<>("pref_ola_app_location_list_for_sp").writePreference(list);
                    EnvironmentDialogs.EnvironmentTools tools = EnvironmentDialogs.INSTANCE.getInstance();
                    androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // No extras, a zero flag value and a null last argument are passed.
                    tools.startActivityWithExtras(activity, new LocationSelectionActivity(), null, 0, null);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "reservableLocation");
                throw null;
            }
        } else if (apiResponse instanceof ErrorState) {
            ReservationsFragment reservationsFragment2 = this.fragment;
            // Error state 3 is shared by both failure branches. This branch passes the error code
            // but replaces its message with an empty string.
            reservationsFragment2.errorState = 3;
            ErrorState errorState = (ErrorState) apiResponse;
            reservationsFragment2.showError(errorState.code, "");
        } else if (apiResponse instanceof ApiEmptyResponse) {
            ReservationsFragment reservationsFragment3 = this.fragment;
            reservationsFragment3.errorState = 3;
            // An empty response has no code, so -1 is used.
            reservationsFragment3.showError(-1, "");
        }
    }
}
