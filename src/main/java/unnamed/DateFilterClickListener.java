/*
 * Handles two date-stepping buttons of a reservations screen. Each one sets the view model's
 * direction (1 or 0, by id) and then passes the tvDate label text, with a single-space delimiter
 * array, through y.v.i.x to updateSelectedOption.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.reservation.ui.ReservationsFragment;
import app.viewmodel.booking.ReservationsViewModel;

public final class DateFilterClickListener implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public DateFilterClickListener(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            // Any id other than 0 or 1 throws a NullPointerException.
            default:
                throw null;
            case 1:
                ((ReservationsFragment)this.target).getViewModel().setDirection(1);
                final ReservationsViewModel viewModel = ((ReservationsFragment)this.target).getViewModel();
                final TextView tvDate = ((ReservationsFragment)this.target).getBinding().tvDate;
                final CharSequence text = tvDate.getText();
                // This runs only after setDirection(1), so updateSelectedOption is called with the
                // new direction already stored. Case 0 below repeats the same steps with direction
                // 0.
                viewModel.updateSelectedOption(y.v.i.x(text, new String[] { " " }, false, 0, 6));
                break;
            case 0:
                ((ReservationsFragment)this.target).getViewModel().setDirection(0);
                final ReservationsViewModel viewModel2 = ((ReservationsFragment)this.target).getViewModel();
                final TextView tvDate2 = ((ReservationsFragment)this.target).getBinding().tvDate;
                final CharSequence text2 = tvDate2.getText();
                viewModel2.updateSelectedOption(y.v.i.x(text2, new String[] { " " }, false, 0, 6));
        }
    }
}
