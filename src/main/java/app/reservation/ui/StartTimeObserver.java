package app.reservation.ui;

import androidx.lifecycle.Observer;

public final class StartTimeObserver<T> implements Observer<T> {
    public final TimeSelectionFragment fragment;
    public final int endHour, endMinute;

    public StartTimeObserver(
        final TimeSelectionFragment fragment,
        final int endHour,
        final int endMinute) {
        this.fragment = fragment;
      this.endHour = endHour;
      this.endMinute = endMinute;
    }

    /**
     * On each start-hour change, a new EndTimeObserver for that hour is passed to d0.v.a.h with
     * the start minute and the view lifecycle owner.
     */
    @Override
    public final void onChanged(final T t) {
      final Integer startHour = (Integer) t;

      d0.v.a.h(
          fragment.getViewModel().startMinutes,
          fragment.getViewLifecycleOwner(),
          new EndTimeObserver<>(this, startHour));
    }
}
