/*
 * Ends the activity that hosts a ReservationConfirmationFragment, reporting how it ended through
 * the result code. Id 0 sets 200 and id 1 sets 400 before finishing, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.reservation.ui.ReservationConfirmationFragment;

public final class ClickHandler implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public ClickHandler(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default:
                throw null;
            // The result must be set before finish, because the code is delivered back to the
            // caller when the activity finishes.
            case 1:
                ((ReservationConfirmationFragment)this.target).requireActivity().setResult(400);
                ((ReservationConfirmationFragment)this.target).requireActivity().finish();
                break;
            case 0:
                ((ReservationConfirmationFragment)this.target).requireActivity().setResult(200);
                ((ReservationConfirmationFragment)this.target).requireActivity().finish();
        }
    }
}
