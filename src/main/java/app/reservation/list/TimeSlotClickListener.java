/*
 * Reports a reserve-button tap for one time slot by passing its start and end times to the
 * adapter's TimeSelectionListener.
 */
package app.reservation.list;

import android.view.View;

import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservableTime;

public final class TimeSlotClickListener implements View.OnClickListener {
    public final TimeSelectionAdapter adapter;
    public final SpaceReservableTime time;

    @Override
    public final void onClick(View it) {
        // The listener is read from the adapter when the click happens.
        adapter.listener.onTimeSelected(time.getStartTime(), time.getEndTime());
    }

    public TimeSlotClickListener(TimeSelectionAdapter adapter, SpaceReservableTime time) {
        this.adapter = adapter;
        this.time = time;
    }
}
