/*
 * Pull-to-refresh handler that refetches reservations through
 * ReservationsFragment.fetchReservations, with the same null and 1 arguments the date and
 * notification observers pass.
 */
package app.reservation.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReservationsFragment fragment;

    public SwipeRefreshListener(final ReservationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ReservationsFragment.fetchReservations(fragment, null, 1);
    }
}
