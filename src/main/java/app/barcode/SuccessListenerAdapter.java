package app.barcode;

import kotlin.jvm.functions.Function1;
import y.q.b.h_2;

/**
 * Adapts a one-argument function to the task listener, checking its return value and otherwise
 * dropping it.
 */
public final class SuccessListenerAdapter implements h.h.a.c.p.f {
    public final Function1 callback;

    @Override
    public final void a(Object p0) {
        h_2.b(this.callback.invoke(p0), "invoke(...)");
    }

    public SuccessListenerAdapter(Function1 callback) {
        this.callback = callback;
    }
}
