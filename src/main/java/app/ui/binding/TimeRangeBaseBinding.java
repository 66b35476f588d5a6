package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a start and end time range picker: one TimePicker and progress bar for each end, plus hint
 * text and two buttons.
 */
public abstract class TimeRangeBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar endProgress;
    @NonNull
    public final android.widget.TextView endTimeText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final com.google.android.material.button.MaterialButton negativeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton positiveButton;
    @NonNull
    public final android.widget.ProgressBar startProgress;
    @NonNull
    public final android.widget.TextView startTimeText;
    @NonNull
    public final android.widget.TimePicker timePicker;
    @NonNull
    public final android.widget.TimePicker endTimePicker;

    /**
     * Parameter order differs from field order: the positive button comes first and the pickers
     * precede the texts. Callers must keep this order, since many parameters share a type and a
     * swap would not fail a cast.
     */
    public TimeRangeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton positiveButton
        , com.google.android.material.button.MaterialButton negativeButton
        , android.widget.ProgressBar startProgress
        , android.widget.ProgressBar endProgress
        , android.widget.TimePicker timePicker
        , android.widget.TimePicker endTimePicker
        , android.widget.TextView startTimeText
        , android.widget.TextView titleText
        , android.widget.TextView endTimeText
        , android.widget.TextView hintText
        , android.widget.TextView placeholder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.endProgress = endProgress;
        this.endTimeText = endTimeText;
        this.hintText = hintText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.startProgress = startProgress;
        this.startTimeText = startTimeText;
        this.timePicker = timePicker;
        this.endTimePicker = endTimePicker;
    }

}
