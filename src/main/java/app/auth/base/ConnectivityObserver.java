/*
 * Forwards each connectivity value from an observed LiveData to the owning BaseFragment, storing
 * it in the fragment's attached field before calling the matching loading callback.
 */
package app.auth.base;

import androidx.lifecycle.Observer;

public final class ConnectivityObserver implements Observer<Boolean> {
    public final BaseFragment owner;

    /**
     * Bağlantı durumunu fragment'a yazar.
     * Bağlantı yoksa onLoadingStarted(), varsa onLoadingFinished() metodu çağırılır.
     */
    @Override
    public void onChanged(Boolean isConnected) {
        // A null value would throw here when unboxed.
        if(!isConnected) {
            owner.attached = isConnected;
            owner.onLoadingStarted();
        } else {
            owner.attached = isConnected;
            owner.onLoadingFinished();
        }
    }

    public ConnectivityObserver(BaseFragment fragment) {
        owner = fragment;
    }
}
