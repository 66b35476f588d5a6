/*
 * Forwards a cancel-button tap on a reservation row to the owning adapter's ReservationListener,
 * passing the reservation held by the bound SuccessResult.
 */
package app.reservation.list;

import android.view.View;

import h.reservation.model.ReservationResult;

public final class ReservationItemClickListener implements View.OnClickListener {

    public final ReservationListAdapter.ReservationViewHolder holder;
    public final ReservationResult item;

    @Override
    public final void onClick(View it) {
        // The cast holds because the adapter attaches this listener only to SuccessResult rows.
        holder.getOuterAdapter().listener.onReservationClick(((ReservationResult.SuccessResult) item).reservation);
    }

    public ReservationItemClickListener(ReservationListAdapter.ReservationViewHolder holder, ReservationResult item) {
        this.holder = holder;
        this.item = item;
    }
}
