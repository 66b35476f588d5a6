/*
 * Dialog callback: the positive button only dismisses the dialog, the negative button hands it to
 * the fragment's cancelReservation, and the neutral button does nothing.
 */
package app.reservation.ui;

import android.content.DialogInterface;

import app.common.CommonUtilities;

public final class DialogButtonListener implements CommonUtilities.DialogHelper.DialogCallback {
    public final ReservationsFragment fragment;

    public DialogButtonListener(final ReservationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick(final DialogInterface dialog, final int id) {
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick(final DialogInterface dialog, final int id) {
        // The dialog is not dismissed here; it reaches cancelReservation still open.
        fragment.cancelReservation(dialog);
    }

    @Override
    public void onNeutralClick(final DialogInterface dialog, final int theme) {
    }
}
