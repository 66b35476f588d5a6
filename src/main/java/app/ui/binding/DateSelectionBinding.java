/*
 * Holds the views of a date selection screen as final fields: a calendar, two buttons, a layout
 * for when nothing can be reserved, a progress bar, a recycler list and three text views. The
 * constructor passes the component, the root and the int argument to ViewDataBinding, then stores
 * each remaining argument in order. Subclasses must therefore supply the views in exactly the
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DateSelectionBinding extends ViewDataBinding {

    public final CalendarView datePicker;

    public final MaterialButton btnBack;

    public final ConstraintLayout dateSelectionNoReservableLayout;

    public final ProgressBar progressCircularLatest;

    public final MaterialButton btnNext;

    public final RecyclerView rvDateSelection;

    public final TextView tvDateSelectionFullyBooked;

    public final TextView tvDateSelectionNoResult;

    public final TextView tvDateSelectionText;

    /**
     * Arguments of the same type are told apart only by position. The first MaterialButton becomes
     * btnBack and the second btnNext, and the three TextViews become the fully booked, no result
     * and selection texts, in that order.
     */
    public DateSelectionBinding(Object obj, View view, int i, CalendarView calendarView, MaterialButton materialButton, ConstraintLayout constraintLayout, ProgressBar progressBar, MaterialButton materialButton2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.datePicker = calendarView;
        this.btnBack = materialButton;
        this.dateSelectionNoReservableLayout = constraintLayout;
        this.progressCircularLatest = progressBar;
        this.btnNext = materialButton2;
        this.rvDateSelection = recyclerView;
        this.tvDateSelectionFullyBooked = textView;
        this.tvDateSelectionNoResult = textView2;
        this.tvDateSelectionText = textView3;
    }
}
