package app.ui.binding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the date selection screen's views; every field is final and set only by the constructor.
 */
public abstract class DateSelectionBinding extends ViewDataBinding {

    public final CalendarView datePicker;

    public final MaterialButton cancelButton;

    public final ConstraintLayout noReservableLayout;

    public final ProgressBar progressCircular;

    public final MaterialButton reserveAnotherButton;

    public final RecyclerView slotsList;

    public final TextView selectionText;

    public final TextView noResultText;

    public final TextView fullyBookedText;

    /**
     * Argument order is the contract with subclasses: two MaterialButtons and three TextViews
     * share types, so a swapped pair compiles and binds the wrong field.
     */
    public DateSelectionBinding(Object obj, View view, int i, CalendarView calendarView, MaterialButton materialButton, ConstraintLayout constraintLayout, ProgressBar progressBar, MaterialButton materialButton2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.datePicker = calendarView;
        this.cancelButton = materialButton;
        this.noReservableLayout = constraintLayout;
        this.progressCircular = progressBar;
        this.reserveAnotherButton = materialButton2;
        this.slotsList = recyclerView;
        this.selectionText = textView;
        this.noResultText = textView2;
        this.fullyBookedText = textView3;
    }
}
