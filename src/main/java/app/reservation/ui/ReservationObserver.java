/*
 * Observer that fills the reservation confirmation fragment's message from a space reservation.
 * The start date, start time and end time are formatted by the environment tools and joined with
 * the location and space names into one sentence. Every field may be missing, and a null
 * reservation still produces a sentence with empty parts.
 */
package app.reservation.ui;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservation;

import app.environment.EnvironmentDialogs;
import com.elsavo.experience.ui.capacity.viewmodels.ReservationConfirmationViewModel;

import java.util.Objects;

public final class ReservationObserver<T> implements Observer {
    public final ReservationConfirmationFragment fragment;

    public ReservationObserver(ReservationConfirmationFragment reservationConfirmationFragment) {
        this.fragment = reservationConfirmationFragment;
    }

    @Override
    public void onChanged(Object reservation) {
        SpaceReservation spaceReservation2 = (SpaceReservation) reservation;
        TextView textView = this.fragment.getBinding().tvConfirmationMessage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.tvConfirmationMessage");
        StringBuilder sb = new StringBuilder();
        sb.append("You have reserved a spot in ");
        EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
        String str = "";
        // A missing start time is replaced with an empty string before formatting, so the
        // formatter is never given null.
        String startDateTime = spaceReservation2 != null ? spaceReservation2.getStartDateTime() : null;
        if (startDateTime == null) {
            startDateTime = "";
        }
        // Both formats read the same input pattern, with a literal T between date and time. The
        // day is written with the full weekday and month names, and each time as hour, minutes and
        // a day-half marker.
        String formatDate = environmentTools.formatDate(startDateTime, "EEEE, MMMM dd, yyyy", "yyyy-MM-dd'T'HH:mm:ss");
        String startDateTime2 = spaceReservation2 != null ? spaceReservation2.getStartDateTime() : null;
        if (startDateTime2 == null) {
            startDateTime2 = "";
        }
        String formatDate2 = environmentTools.formatDate(startDateTime2, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss");
        // The end time gets the same empty-string fallback, through the str variable.
        if (spaceReservation2 != null) {
            String endDateTime = spaceReservation2.getEndDateTime();
            if (endDateTime != null) {
                str = endDateTime;
            }
        }
        String formatDate3 = environmentTools.formatDate(str, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss");
        if (spaceReservation2 != null) {
            String locationName = spaceReservation2.getLocationName();
            if (locationName != null) {
                sb.append(locationName);
            }
        }
        // The space name is added in parentheses only when the location and space names are both
        // present and differ. Otherwise a single space separates the location from "on". For
        // location Hall A and space Desk 4, the text begins "You have reserved a spot in Hall A
        // (Desk 4) on ".
        if ((spaceReservation2 != null ? spaceReservation2.getLocationName() : null) == null || spaceReservation2 == null || spaceReservation2.getSpaceName() == null || kotlin.jvm.internal.Intrinsics.areEqual(spaceReservation2.getLocationName(), spaceReservation2.getSpaceName())) {
            sb.append(" ");
        } else if (spaceReservation2 != null) {
            String spaceName = spaceReservation2.getSpaceName();
            if (spaceName != null) {
                sb.append(" (");
                sb.append(spaceName);
                sb.append(") ");
            }
        }
        // This gives the shape "... on <day> from <start> to <end>." with each part taken from the
        // three formatted values above.
        sb.append("on ").append(formatDate).append(" from ").append(formatDate2);
        sb.append(" to ");
        sb.append(formatDate3);
        sb.append(".");
        String sb2 = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb2, "builder.toString()");
        textView.setText(y.v.i.w(y.v.i.w(sb2, "a.m.", "AM", false, 4), "p.m.", "PM", false, 4));
    }
}
