package app.reservation.ui;

import androidx.lifecycle.Observer;

public final class StartTimeObserver<T> implements Observer<T> {
    public final TimeSelectionFragment fragment;
    public final int startHour, startMinute;

    public StartTimeObserver(
        final TimeSelectionFragment fragment,
        final int startHour,
        final int startMinute) {
        this.fragment = fragment;
      this.startHour = startHour;
      this.startMinute = startMinute;
    }

    /**
     * On each end-hour change, a new EndTimeObserver for that hour is passed to d0.v.a.h with
     * endMinute and the view lifecycle owner.
     */
    @Override
    public final void onChanged(final T t) {
      final Integer endHour = (Integer) t;

      d0.v.a.h(
          fragment.getViewModel().endHours,
          fragment.getViewLifecycleOwner(),
          new EndTimeObserver<>(this, endHour));
    }
}
