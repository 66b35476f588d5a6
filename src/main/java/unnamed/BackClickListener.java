/*
 * Closes the activity that hosts a DateSelectionFragment on click. Id 1 first sets result code
 * 400, id 0 finishes without setting a result, and any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.reservation.ui.DateSelectionFragment;

public final class BackClickListener implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public BackClickListener(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default:
                throw null;
            case 1:
                ((DateSelectionFragment)this.target).requireActivity().setResult(400);
                ((DateSelectionFragment)this.target).requireActivity().finish();
                break;
            case 0:
                ((DateSelectionFragment)this.target).requireActivity().finish();
        }
    }
}
