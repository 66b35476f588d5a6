package app.livedata;

import android.util.Log;
import android.util.SparseArray;

import d0.q.i;
import d0.q.o;

/**
 * Shared map from integer event keys to KeyedLiveData, reached through the static instance.
 */
public final class LiveEventRegistry {
    public static final LiveEventRegistry instance = new LiveEventRegistry();
    public static final SparseArray<KeyedLiveData> liveEvents = new SparseArray();

    public final void post(int key, Object value) {
        this.getOrCreate(key).i(value);
    }

    /**
     * Creates the entry on first use, so posting to or observing a key nobody has used yet
     * registers it. Later calls get the same instance.
     */
    public final KeyedLiveData getOrCreate(int key) {
        SparseArray<KeyedLiveData> events = liveEvents;
        KeyedLiveData liveEvent = events.get(key);
        if (liveEvent == null) {
            liveEvent = new KeyedLiveData(key);
            events.put(key, liveEvent);
        }

        return liveEvent;
    }

    public final void observe(int key, i owner, o<Object> observer) {
        this.getOrCreate(key).e(owner, observer);
    }

    public final void remove(int key) {
        Log.d("checkConnection", "unregister: " + key);
        liveEvents.remove(key);
    }
}
