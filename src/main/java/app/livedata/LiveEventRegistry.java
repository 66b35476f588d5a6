/*
 * Maps integer keys to KeyedLiveData instances held in one static SparseArray. post and observe
 * both go through getOrCreate, so either call on an unknown key first creates and stores an
 * instance. KeyedLiveData calls remove once its last observer leaves.
 */
package app.livedata;

import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class LiveEventRegistry {
    public static final LiveEventRegistry instance = new LiveEventRegistry();
    /**
     * Static, so it is shared by every LiveEventRegistry instance; get, put and remove on it here
     * use no lock.
     */
    public static final SparseArray<KeyedLiveData> liveEvents = new SparseArray();

    public final void post(int key, Object value) {
        this.getOrCreate(key).postValue(value);
    }

    public final KeyedLiveData getOrCreate(int key) {
        SparseArray<KeyedLiveData> events = liveEvents;
        KeyedLiveData liveEvent = events.get(key);
        if (liveEvent == null) {
            liveEvent = new KeyedLiveData(key);
            events.put(key, liveEvent);
        }

        return liveEvent;
    }

    public final void observe(int key, LifecycleOwner owner, Observer<Object> observer) {
        this.getOrCreate(key).observe(owner, observer);
    }

    public final void remove(int key) {
        Log.d("checkConnection", "unregister: " + key);
        liveEvents.remove(key);
    }
}
