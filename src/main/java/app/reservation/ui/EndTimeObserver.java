package app.reservation.ui;

import android.widget.TimePicker;

import androidx.lifecycle.Observer;

public final class EndTimeObserver<T> implements Observer<T> {
    public final StartTimeObserver fragment;
    public final Integer endHour;

    public EndTimeObserver(
        final StartTimeObserver fragment,
        final Integer endHour) {
        this.fragment = fragment;
      this.endHour = endHour;
    }

    /**
     * Nothing changes when the start is exactly 00:00 or when the start hour is after endHour.
     */
    @Override
    public final void onChanged(final T t) {
        final Integer endMinute = (Integer) t;

        if (fragment.startHour != 0 || fragment.startMinute != 0) {

          // endHour is unboxed here, so a null end hour throws NullPointerException.
          if (fragment.startHour <= endHour.intValue()) {

              TimePicker timePickerEndTime = TimeSelectionFragment.getBinding(
                  fragment.fragment).layoutTimeSelection.timePickerEndTime;
              timePickerEndTime.setHour(endHour);
              // The hour is set either way; the minute moves only when the start minute is at most
              // endMinute.
              if (fragment.startMinute <= endMinute.intValue()) {

                  // The end time moves 15 minutes on and rolls over at 60. For example, 45 becomes
                  // minute 0 of hour+1, and 30 becomes 45.
                  int minute = endMinute + 15;

                  if (minute == 60 || minute == 0) {

                      TimePicker timePickerEndTime2 = TimeSelectionFragment.getBinding(
                          fragment.fragment).layoutTimeSelection.timePickerEndTime;
                      timePickerEndTime2.setHour((endHour.intValue() + 1) % 24);

                      TimePicker timePickerEndTime3 = TimeSelectionFragment.getBinding(
                          fragment.fragment).layoutTimeSelection.timePickerEndTime;
                      timePickerEndTime3.setMinute(0);
                  } else {

                      TimePicker timePickerEndTime4 = TimeSelectionFragment.getBinding(
                          fragment.fragment).layoutTimeSelection.timePickerEndTime;
                      timePickerEndTime4.setMinute(minute);
                  }
              }
          }
        }
    }
}
