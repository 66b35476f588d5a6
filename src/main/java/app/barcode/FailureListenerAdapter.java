/*
 * Adapts a one-argument Kotlin function to interface h.h.a.c.p.e: c(Exception) forwards each
 * non-null exception to the function, and a null return from the function fails the non-null
 * check.
 */
package app.barcode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureListenerAdapter implements h.h.a.c.p.e {
    public final Function1 callback;

    @Override
    public final void c(Exception p0) {
        if (p0 == null) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(this.callback.invoke(p0), "invoke(...)");
        }
    }

    public FailureListenerAdapter(Function1 callback) {
        this.callback = callback;
    }
}
