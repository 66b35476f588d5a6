/*
 * Adapts a one-argument Kotlin function to interface h.h.a.c.p.f: a() forwards its argument
 * unchanged and requires the function's result to be non-null.
 */
package app.barcode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessListenerAdapter implements h.h.a.c.p.f {
    public final Function1 callback;

    @Override
    public final void a(Object p0) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(p0), "invoke(...)");
    }

    public SuccessListenerAdapter(Function1 callback) {
        this.callback = callback;
    }
}
