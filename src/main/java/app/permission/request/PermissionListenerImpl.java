/*
 * Adapts PermissionListener to replaceable Kotlin function fields. Each listener method forwards
 * to its matching field, and every field starts as a shared no-op, so events are harmless until a
 * caller assigns real callbacks.
 */
package app.permission.request;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionListenerImpl implements PermissionListener {
    public Function1<? super List<String>, Unit> deniedCallback = NoOpListConsumer.INSTANCE;
    public Function0<Unit> grantedCallback = NoOpGrantedCallback.INSTANCE;
    /**
     * Neither listener method calls this field; it only holds a callback that takes a
     * PermissionRequest.
     */
    public Function1<? super PermissionRequest, Unit> requestCallback = NoOpRequestCallback.INSTANCE;

    @Override
    public void onGranted() {
        this.grantedCallback.invoke();
    }

    @Override
    public void onDenied(List<String> list) {
        // The list is passed on unchanged, and with the default callback a null list throws.
        this.deniedCallback.invoke(list);
    }
}
