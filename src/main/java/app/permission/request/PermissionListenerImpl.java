package app.permission.request;

import java.util.List;

import y.l;

/**
 * Each callback defaults to a no-op, so results arriving before assignment are ignored.
 */
public final class PermissionListenerImpl implements PermissionListener {
    public y.q.a.l<? super List<String>, l> deniedCallback = NoOpListConsumer.INSTANCE;
    public y.q.a.a<l> grantedCallback = NoOpGrantedCallback.INSTANCE;
    public y.q.a.l<? super PermissionRequest, l> requestCallback = NoOpRequestCallback.INSTANCE;

    @Override
    public void onGranted() {
        this.grantedCallback.invoke();
    }

    @Override
    public void onDenied(List<String> list) {
        // The list goes to the callback unchanged.
        this.deniedCallback.invoke(list);
    }
}
