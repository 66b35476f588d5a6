package app.reservation.ui;

import android.widget.TimePicker;

import androidx.lifecycle.Observer;

public final class EndTimeObserver<T> implements Observer<T> {
    public final StartTimeObserver parent;
    public final Integer startHour;

    public EndTimeObserver(
        final StartTimeObserver parent,
        final Integer startHour) {
        this.parent = parent;
      this.startHour = startHour;
    }

    /**
     * Nothing changes when the end is exactly 00:00 or when the end hour is after startHour.
     */
    @Override
    public final void onChanged(final T t) {
        final Integer startMinute = (Integer) t;

        if (parent.endHour != 0 || parent.endMinute != 0) {

          // startHour is unboxed here, so a null start hour throws NullPointerException.
          if (parent.endHour <= startHour.intValue()) {

              TimePicker timePickerEndTime = TimeSelectionFragment.getBinding(
                  parent.fragment).layoutTimeSelection.timePickerEndTime;
              timePickerEndTime.setHour(startHour);
              // The hour is set either way; the minute moves only when the end minute is at most
              // startMinute.
              if (parent.endMinute <= startMinute.intValue()) {

                  // The end time moves 15 minutes on and rolls over at 60. For example, 45 becomes
                  // minute 0 of hour+1, and 30 becomes 45.
                  int minute = startMinute + 15;

                  if (minute == 60 || minute == 0) {

                      TimePicker timePickerEndTime2 = TimeSelectionFragment.getBinding(
                          parent.fragment).layoutTimeSelection.timePickerEndTime;
                      timePickerEndTime2.setHour((startHour.intValue() + 1) % 24);

                      TimePicker timePickerEndTime3 = TimeSelectionFragment.getBinding(
                          parent.fragment).layoutTimeSelection.timePickerEndTime;
                      timePickerEndTime3.setMinute(0);
                  } else {

                      TimePicker timePickerEndTime4 = TimeSelectionFragment.getBinding(
                          parent.fragment).layoutTimeSelection.timePickerEndTime;
                      timePickerEndTime4.setMinute(minute);
                  }
              }
          }
        }
    }
}
