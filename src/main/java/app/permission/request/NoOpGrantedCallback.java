/*
 * Default granted callback that does nothing and returns Unit. Its shared INSTANCE gives
 * PermissionListenerImpl a callback it can safely call before a real one is assigned.
 */
package app.permission.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpGrantedCallback extends Lambda implements Function0 {
    public static final NoOpGrantedCallback INSTANCE = new NoOpGrantedCallback();

    public NoOpGrantedCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
