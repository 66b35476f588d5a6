/*
 * Holds the views of a time range screen (two time pickers, two buttons, two progress bars and
 * status texts) as typed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeRangeBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar submitProgress;
    @NonNull
    public final android.widget.TextView tvLocationName;
    @NonNull
    public final android.widget.TextView tvNoTimeAvailable;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRequestReservation;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final android.widget.ProgressBar progressCircularLatest;
    @NonNull
    public final android.widget.TextView tvDateSelectionFullyBooked;
    @NonNull
    public final android.widget.TimePicker timePickerEndTime;
    @NonNull
    public final android.widget.TimePicker timePickerStartTime;

    /**
     * Each field takes a differently named argument: positiveButton becomes btnCancel,
     * negativeButton becomes btnRequestReservation, startProgress becomes progressCircularLatest,
     * endProgress becomes submitProgress, timePicker becomes timePickerEndTime, endTimePicker
     * becomes timePickerStartTime, startTimeText becomes tvDateSelectionFullyBooked, endTimeText
     * becomes tvLocationName and hintText becomes tvNoTimeAvailable. Callers must therefore pass
     * views by position with this mapping in mind.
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
        this.submitProgress = endProgress;
        this.tvLocationName = endTimeText;
        this.tvNoTimeAvailable = hintText;
        this.btnRequestReservation = negativeButton;
        this.btnCancel = positiveButton;
        this.progressCircularLatest = startProgress;
        this.tvDateSelectionFullyBooked = startTimeText;
        this.timePickerEndTime = timePicker;
        this.timePickerStartTime = endTimePicker;
    }

}
