package app.auth.base;

import d0.q.o;

public final class ConnectivityObserver implements o<Boolean> {
    public final BaseFragment owner;

    /**
     * Bağlantı durumunu fragment'a yazar.
     * Bağlantı yoksa onLoadingStarted(), varsa onLoadingFinished() metodu çağırılır.
     */
    @Override
    public void a(Boolean isConnected) {
        // A null isConnected throws on unboxing here.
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
