/*
 * MutableLiveData that remembers its registry key, so that when its last observer is removed it
 * takes itself out of LiveEventRegistry; a later lookup of the same key then gets a fresh instance
 * with no stored value.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedLiveData extends MutableLiveData<Object> {
    public final int key;

    @Override
    public void removeObserver(Observer<? super Object> observer) {
        if (observer == null) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            throw null;
        }

        super.removeObserver(observer);
        // Once nothing observes this key any more, drop it from the registry.
        if (!hasObservers()) {
            LiveEventRegistry.instance.remove(key);
        }
    }

    public KeyedLiveData(int key) {
        this.key = key;
    }
}
