package app.util;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

/**
 * Forwards each value to the wrapped observer, then removes itself from liveData.
 */
public final class ObserveOnceObserver implements Observer {
    public final LiveData liveData;
    public final Observer observer;

    @Override
    public void onChanged(Object value) {
      this.observer.onChanged(value);
      liveData.removeObserver(this);
    }

    public ObserveOnceObserver(LiveData data, Observer observer) {
        this.liveData = data;
        this.observer = observer;
    }
}
