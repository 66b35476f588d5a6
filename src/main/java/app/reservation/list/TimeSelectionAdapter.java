/*
 * Shows reservable time slots as rows whose text is a start-end range and whose reserve button
 * reports the slot. Binding formats both times through the shared EnvironmentTools instance, and a
 * TimeSlotClickListener created on each bind passes the slot's raw start and end strings to
 * TimeSelectionListener.onTimeSelected.
 */
package app.reservation.list;

import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservableTime;

import app.environment.EnvironmentDialogs;
import app.ui.binding.BusinessSelectionBaseBinding;
import app.common.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;
import y.v.i;

public final class TimeSelectionAdapter extends BaseListAdapter {

    public final TimeSelectionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.date_selection_list_row;
    }

    @Override
    public void onItemClick(final Object listItem, final int position) {
        SpaceReservableTime time;
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(listItem, "listItem");
            throw null;
        }
        // Tapping the row itself reports nothing; after the null check and cast, a slot is
        // reported only through the reserve button.
        time = (SpaceReservableTime) listItem;
    }

    @Override
    public void onBindItem(final Object listItem, final Object dataBinding, final int position) {
        SpaceReservableTime spaceReservableTime;
        BusinessSelectionBaseBinding businessSelectionBaseBinding;
        TextView dateText;
        EnvironmentDialogs.EnvironmentTools environmentTools;
        String dateText1;
        String dateText2;
        String dateText3;
        StringBuilder sb;
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(listItem, "listItem");
            throw null;
        }
        spaceReservableTime = (SpaceReservableTime) listItem;
        if (dataBinding == null) {
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            throw null;
        }
        businessSelectionBaseBinding = (BusinessSelectionBaseBinding) dataBinding;
        dateText = businessSelectionBaseBinding.timeSelectionListTv;
        Intrinsics.checkNotNullExpressionValue(dateText, "dataBinding.timeSelectionListTv");
        environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
        // Start and end go through formatDate with identical pattern arguments, then are joined
        // with " - ".
        dateText1 =  environmentTools.formatDate(spaceReservableTime.getStartTime(), "h:mm a", "yyyy-MM-dd'T'HH:mm:ss");
        dateText2 = dateText1;
        dateText3 =  environmentTools.formatDate(spaceReservableTime.getEndTime(), "h:mm a", "yyyy-MM-dd'T'HH:mm:ss");
        sb = new StringBuilder();
        sb.append(dateText2);
        sb.append(" - ");
        sb.append(dateText3);
        dateText2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(dateText2, "builder.toString()");

        // The joined text goes through i.w twice, the first result feeding the second, with the
        // a.m. and p.m. arguments shown.
        dateText.setText(i.w( i.w(dateText2, "a.m.", "AM", false, 4),"p.m.", "PM", false, 4));
        // The listener captures this slot, so the button reports the values bound here even after
        // other rows are bound.
        businessSelectionBaseBinding.reserveBtn.setOnClickListener(new TimeSlotClickListener(this, spaceReservableTime));
    }

    public interface TimeSelectionListener {
        /**
         * Receives the slot's start and end exactly as the SpaceReservableTime holds them, not the
         * formatted text.
         */
        void onTimeSelected(final String start, final String end);
    }

    public TimeSelectionAdapter(TimeSelectionListener listener) {
        this.listener = listener;
    }
}
