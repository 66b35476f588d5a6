/*
 * Turns a reservations API response into screen state. A success with data rebuilds the view
 * model's result list as a flat sequence. Each reservation day adds one
 * ReservationResult.ErrorResult holding its date, then one SuccessResult per item, and the list is
 * copied into the adapter. A success with null or empty data shows the no-reservations message
 * instead. Error and empty responses show an error through the fragment and set errorState to 1,
 * and only success dismisses the optional dialog.
 */
package app.reservation.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.onescreen.response.Reservation;
import com.elsavo.sdk.common.models.onescreen.response.ReservationItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.reservation.list.ReservationListAdapter;
import h.reservation.model.ReservationResult;
import app.viewmodel.booking.ReservationsViewModel;

/**
 * An observer for the reservations list for the Reservations.
 */
public final class SpaceReservationsObserver<T> implements Observer<T> {
    public final ReservationsFragment fragment;
    public final DialogInterface dialog;

    public SpaceReservationsObserver(
        final ReservationsFragment fragment,
        final DialogInterface dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(final T t) {
        final ApiResponse response = (ApiResponse) t;

        if (response instanceof ApiSuccessResponse) {
            Log.d("ReservationsFragment", "fetchSpaceReservationListRemote: isSuccessResponse");
            // Both success cases show the refresh container, while the error branches hide it with
            // GONE.
            fragment.getBinding().swipeRefreshView.setVisibility(View.VISIBLE);

            ApiSuccessResponse successResponse = (ApiSuccessResponse) response;

            // The data is treated as a Collection; null and empty both lead to the no-reservations
            // state, with the list and spinner hidden.
            if (successResponse.data == null || ((Collection) successResponse.data).isEmpty()) {
                ProgressBar progressBar = fragment.getBinding().progressCircular;
                progressBar.setVisibility(View.INVISIBLE);

                ViewGroup reservationsList = fragment.getBinding().rvReservations;
                reservationsList.setVisibility(View.INVISIBLE);

                TextView tvNoReservations = fragment.getBinding().tvNoReservations;
                tvNoReservations.setVisibility(View.VISIBLE);
            } else {
                ReservationsViewModel reservationsViewModel = fragment.getViewModel();
                List<Reservation> reservations = (List<Reservation>) successResponse.data;

                List results;
                results = reservationsViewModel.getResultReservations();
                // The list is cleared before refilling, so a repeated fetch does not append to the
                // previous results.
                results.clear();

                if (reservations != null) {

                  Iterator iterator = reservations.iterator();

                  while (iterator.hasNext()) {
                      Reservation reservation1 = (Reservation) iterator.next();

                      results = reservationsViewModel.getResultReservations();
                      // Example: a day with two items adds three entries, its date entry and then
                      // two SuccessResult entries. A day whose item list is null adds only its
                      // date entry.
                      results.add(new ReservationResult.ErrorResult(reservation1.getReservationDate()));

                      List<ReservationItem> reservationItems = reservation1.getReservations();
                      if (reservationItems != null) {
                        Iterator itemIterator = reservationItems.iterator();

                        while (itemIterator.hasNext()) {
                            ReservationItem reservationItem = (ReservationItem) itemIterator.next();
                            results = reservationsViewModel.getResultReservations();
                            results.add(new ReservationResult.SuccessResult(reservationItem));
                        }
                      }
                  }
                }

                fragment.setContentVisible(true);

                // Without an adapter the view model list is still rebuilt, but nothing is redrawn.
                if (fragment.adapter != null) {

                    ReservationListAdapter adapter = fragment.adapter;
                    List allResults = fragment.getViewModel().getResultReservations();

                    // The adapter's items are replaced, not merged. notifyDataSetChanged then
                    // redraws the whole list, since no per-item ranges are tracked.
                    adapter.items.clear();
                    adapter.items.addAll(allResults);
                    adapter.notifyDataSetChanged();
                }

                TextView tvNoReservations = fragment.getBinding().tvNoReservations;
                tvNoReservations.setVisibility(View.INVISIBLE);
            }
            // Reached from both success branches, so the dialog also closes when the list comes
            // back empty; the error branches leave it open.
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (response instanceof ErrorState) {

            fragment.setContentVisible(true);
            fragment.getBinding().swipeRefreshView.setVisibility(View.GONE);
            // The response's own error code is passed on; the empty-response branch below passes
            // -1 instead.
            fragment.showError(((ErrorState) response).code, "");
            fragment.errorState = 1;
            Log.d("ReservationsFragment", "fetchSpaceReservationListRemote: isErrorResponse");
        } else if (response instanceof ApiEmptyResponse) {

            fragment.setContentVisible(true);
            fragment.getBinding().swipeRefreshView.setVisibility(View.GONE);
            fragment.showError(-1, "");
            fragment.errorState = 1;
            Log.d("ReservationsFragment", "fetchSpaceReservationListRemote: isEmptyResponse");
        }
    }
}
