/*
 * Click handler that ignores which view was clicked and calls
 * ReservationsFragment.loadReservations, passing its stored fragment as both arguments.
 */
package app.reservation.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ReservationsFragment fragment;

    public ButtonClickListener(final ReservationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ReservationsFragment.loadReservations(fragment, fragment);
    }
}
