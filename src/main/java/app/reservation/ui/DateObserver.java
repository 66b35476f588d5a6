/*
 * Reacts to a new month label by storing it in the view model and showing it. It enables the
 * previous button only when the label is not the current request month. It then hides the current
 * content and refetches reservations.
 */
package app.reservation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.viewmodel.booking.ReservationsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DateObserver<T> implements Observer<T> {
    public final ReservationsFragment fragment;

    public DateObserver(final ReservationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final T t) {
        String it = (String) t;
        ReservationsViewModel viewModel1 = fragment.getViewModel();
        // The label reaches the view model before any view changes, so the fetch below sees the
        // new status.
        viewModel1.setReservationsStatus(it);
        TextView tvDate = fragment.getBinding().tvDate;
        tvDate.setText(it);
        ImageView btnPrevious = fragment.getBinding().imageView;
        ReservationsViewModel viewModel2 = fragment.getViewModel();
        // The comparison label is formatMonth of the request month, a single space, then the
        // request year. The button is disabled only when the incoming text matches this character
        // for character, so both must be formatted the same way.
        String monthCurrent = viewModel2.formatMonth(viewModel2.getMonthRequest()) + " " + viewModel2.getYearRequest();
        btnPrevious.setEnabled(!Intrinsics.areEqual(it, monthCurrent));
        TextView tvNoReservations = fragment.getBinding().tvNoReservations;
        // Both the empty message and the content stay hidden until the fetch answers, so the
        // previous month's list never shows under the new label.
        tvNoReservations.setVisibility(View.INVISIBLE);
        fragment.setContentVisible(false);
        ReservationsFragment.fetchReservations(fragment, null, 1);
    }
}
