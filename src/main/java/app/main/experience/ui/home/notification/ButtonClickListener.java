/*
 * Click handler that dismisses the reservation notification dialog it was built with whenever the
 * view it is attached to is clicked; the clicked view itself is ignored.
 */
package app.main.experience.ui.home.notification;

import android.view.View;

import app.notification.ui.ReservationNotificationDialog;

public final class ButtonClickListener implements View.OnClickListener {
    public final ReservationNotificationDialog dialog;

    public ButtonClickListener(ReservationNotificationDialog reservationNotificationDialog) {
        this.dialog = reservationNotificationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
