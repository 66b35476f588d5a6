/*
 * Logs every notification, then refetches the reservation list only when the push category is
 * "reservation_status".
 */
package app.reservation.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.general.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationObserver<T> implements Observer<T> {
    public final ReservationsFragment fragment;

    public NotificationObserver(final ReservationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final T t) {
        Notification notification = (Notification) t;
        Log.d("ReservationsFragment", "FbNotificationService: Reservation Notification");
        // A null notification or any other category is ignored. Intrinsics.areEqual also accepts a
        // null category without throwing.
        if (notification != null && Intrinsics.areEqual(notification.getPushCategory(), "reservation_status")) {
            ReservationsFragment.fetchReservations(fragment, null, 1);
        }
    }
}
