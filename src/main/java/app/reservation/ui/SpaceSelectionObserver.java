/*
 * Handles the spaces returned for a chosen location when a new reservation starts. On success it
 * hides the progress indicator and saves the location. It then chooses the next screen from the
 * size of the spaces list. Date selection opens with one space saved; otherwise space selection
 * opens with the whole list saved. With two spaces the root entries' capacity limits decide, with
 * one space the limit must be positive, and any other count goes to space selection. Error and
 * empty responses hide the indicator, set errorState to 3 and show an error.
 */
package app.reservation.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.capacity.activities.DateSelectionActivity;
import com.elsavo.experience.ui.capacity.activities.SpaceSelectionActivity;
import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.environment.EnvironmentDialogs;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.viewmodel.booking.ReservationsViewModel;

/**
 * An observer for space selection for the Reservations.
 */
public final class SpaceSelectionObserver<T> implements Observer<T> {
    public final ReservationsFragment fragment;
    /**
     * These location values are held until a success response and only then combined into a
     * LocationDb.
     */
    public final String locationId, locationName, locationCode;

    public SpaceSelectionObserver(
        final ReservationsFragment fragment,
        final String locationId,
        final String locationName,
        final String locationCode) {
        this.fragment = fragment;
        this.locationId = locationId;
        this.locationName = locationName;
        this.locationCode = locationCode;
    }

    @Override
    public final void onChanged(final T t) {
        final ApiResponse response = (ApiResponse) t;
        if (response instanceof ApiSuccessResponse) {
            ProgressBar progressBar = fragment.getBinding().newReservationProgress;
            progressBar.setVisibility(View.GONE);

            ReservationsViewModel selectViewModel = fragment.getViewModel();
            // The location is saved before any branching, so it is stored even when no navigation
            // follows.
            LocationDb location = new LocationDb(locationId, locationName, locationCode);
            selectViewModel.getRepository().saveSelectedLocation(location);

            // Only the one-space branch assigns this; it stays 0 in every other branch.
            Integer capacityLimit = 0;
            // Exactly two spaces: the root spaces are picked out in list order and their capacity
            // limits collected.
            if (((List<SpaceCM>) ((ApiSuccessResponse) response).data).size() == 2) {
                final Iterable<SpaceCM> rootSpaces = ((List<SpaceCM>) ((ApiSuccessResponse) response).data);
                final ArrayList capacityLimitCollection = new ArrayList();
                for (final Object element : rootSpaces) {
                    SpaceCM it = (SpaceCM) element;
                    if (it.isRoot()) {
                        capacityLimitCollection.add(element);
                    }
                }

                final Iterable<SpaceCM> spaces = (List<SpaceCM>) capacityLimitCollection;
                final Iterator<SpaceCM> iterator = spaces.iterator();
                final ArrayList capacityLimitList = new ArrayList();

                while (iterator.hasNext()) {
                    SpaceCM space = iterator.next();
                    Integer capacityLimit2 = space.getCapacityLimit();
                    capacityLimitList.add(capacityLimit2);
                }

                // Unless this text is a single integer, the user is sent to space selection.
                String joinedCapacity = y.n.f.v(capacityLimitList, null, null, null, 0, null, null, 63);
                // Only a parsed value of exactly 0 leads to date selection. Any other number, or
                // the -1 set when parsing fails, goes to space selection.
                int totalCapacityLimit;
                try {
                    // parseInt throws NumberFormatException on text that is not a plain decimal
                    // int, including values outside the int range.
                    totalCapacityLimit = Integer.parseInt(joinedCapacity);
                } catch (NumberFormatException e) {
                    totalCapacityLimit = -1;
                }


                // With a zero total, the first non-root space in list order becomes the selected
                // space.
                if (totalCapacityLimit == 0) {
                    final Iterable<SpaceCM> allSpaces = ((List<SpaceCM>) ((ApiSuccessResponse) response).data);
                    final ArrayList destination = new ArrayList();

                    for (final Object element : allSpaces) {
                        SpaceCM it = (SpaceCM) element;
                        if (!it.isRoot()) {
                            destination.add(element);
                        }
                    }

                    // Requires at least one non-root space among the two; otherwise get(0) throws
                    // IndexOutOfBoundsException.
                    SpaceCM space = (SpaceCM) destination.get(0);
                    SpaceCM selectedSpace = space;

                    ReservationsViewModel selectViewModel1 = fragment.getViewModel();
                    selectViewModel1.getRepository().saveSelectedSpace(selectedSpace);

                    EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
                    FragmentActivity activity = fragment.requireActivity();
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached to an activity.
                    environmentTools.startActivityWithExtras(activity, new DateSelectionActivity(), null, 0, null);
                } else {

                    ReservationsViewModel spaceViewModel = fragment.getViewModel();
                    List<SpaceCM> spaceList = (List<SpaceCM>) ((ApiSuccessResponse) response).data;
                    // The full list, root spaces included, is saved before SpaceSelectionActivity
                    // starts.
                    spaceViewModel.getRepository().saveSpaces(spaceList);

                    EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
                    FragmentActivity activity = fragment.requireActivity();
                    environmentTools.startActivityWithExtras(activity, new SpaceSelectionActivity(), null, 0, null);
                }
            } else if (((List<SpaceCM>) ((ApiSuccessResponse) response).data).size() == 1) {
                // A single space goes straight to date selection only when its limit is above 0. A
                // limit of 0 or less ends here with no navigation and no message. The Integer
                // limit is unboxed, so a null limit throws NullPointerException.
                capacityLimit = ((List<SpaceCM>) ((ApiSuccessResponse) response).data).get(0).getCapacityLimit();
                if (capacityLimit > 0) {

                    ReservationsViewModel selectViewModel1 = fragment.getViewModel();
                    SpaceCM space = ((List<SpaceCM>) ((ApiSuccessResponse) response).data).get(0);
                    SpaceCM selectedSpace = space;

                    selectViewModel1.getRepository().saveSelectedSpace(selectedSpace);

                    EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
                    FragmentActivity activity = fragment.requireActivity();
                    environmentTools.startActivityWithExtras(activity, new DateSelectionActivity(), null, 0, null);
                }
            } else {

                // Zero spaces, or three or more, land here: the whole list is saved and space
                // selection starts, even when the list is empty.
                ReservationsViewModel spaceViewModel = fragment.getViewModel();
                List<SpaceCM> spaceList = (List<SpaceCM>) ((ApiSuccessResponse) response).data;
                spaceViewModel.getRepository().saveSpaces(spaceList);

                EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
                FragmentActivity activity = fragment.requireActivity();
                environmentTools.startActivityWithExtras(activity, new SpaceSelectionActivity(), null, 0, null);
            }

        } else if (response instanceof ErrorState) {
            // errorState is set to 3 here, while SpaceReservationsObserver sets 1. The progress
            // indicator is hidden before the error shows.
            fragment.errorState = 3;
            ProgressBar progressBar = fragment.getBinding().newReservationProgress;
            progressBar.setVisibility(View.GONE);
            fragment.showError(((ErrorState) response).code, "");
        } else if (response instanceof ApiEmptyResponse) {
            fragment.errorState = 3;
            ProgressBar progressBar = fragment.getBinding().newReservationProgress;
            progressBar.setVisibility(View.GONE);
            // An empty response carries no code, so -1 is passed.
            fragment.showError(-1, "");
        }
    }
}
