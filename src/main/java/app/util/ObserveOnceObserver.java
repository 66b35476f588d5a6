package app.util;

import androidx.lifecycle.LiveData;

import d0.q.o;

/**
 * Forwards each value to the wrapped observer, then calls liveData.j with itself.
 */
public final class ObserveOnceObserver implements o {
    public final LiveData liveData;
    public final o observer;

    @Override
    public void a(Object value) {
      this.observer.a(value);
      liveData.j(this);
    }

    public ObserveOnceObserver(LiveData data, o observer) {
        this.liveData = data;
        this.observer = observer;
    }
}
