/*
 * Default denied callback that ignores the permission list it is given and returns Unit. The
 * shared INSTANCE is what PermissionListenerImpl starts with.
 */
package app.permission.request;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpListConsumer extends Lambda implements Function1 {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

    public NoOpListConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        if ((List) obj != null) {
            return Unit.INSTANCE;
        }
        // A null list raises Kotlin's null-parameter exception instead of being ignored.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
