/*
 * Default request callback that accepts a PermissionRequest, ignores it and returns Unit. The
 * shared INSTANCE is the starting value of PermissionListenerImpl.requestCallback.
 */
package app.permission.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpRequestCallback extends Lambda implements Function1 {
    public static final NoOpRequestCallback INSTANCE = new NoOpRequestCallback();

    public NoOpRequestCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        if ((PermissionRequest) obj != null) {
            return Unit.INSTANCE;
        }
        // A null request raises Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
