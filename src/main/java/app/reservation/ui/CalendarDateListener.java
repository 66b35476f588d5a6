/*
 * Date change listener that copies the picked year, month and day into the date selection fragment
 * and asks it to load dates for that day.
 */
package app.reservation.ui;

import android.widget.CalendarView;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final DateSelectionFragment fragment;

    public CalendarDateListener(DateSelectionFragment dateSelectionFragment) {
        this.fragment = dateSelectionFragment;
    }

    @Override // android.widget.CalendarView.OnDateChangeListener
    public final void onSelectedDayChange(CalendarView calendarView, int i, int i2, int i3) {
        // A null view stores nothing and throws an exception naming "view" instead.
        if (calendarView != null) {
            this.fragment.selectedYear = i;
            this.fragment.selectedMonth = i2;
            this.fragment.selectedDayOfMonth = i3;
            // The month is stored zero based, as CalendarView reports it, so March arrives as 2;
            // the final false differs from the true passed by SpaceSelectedObserver.
            this.fragment.loadDates(i, i2, i3, false);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }
}
