package app.barcode;

import y.q.a.l;
import y.q.b.h_2;

/**
 * Adapts a one-argument function to the task listener, checking its return value and otherwise
 * dropping it.
 */
public final class SuccessListenerAdapter implements h.h.a.c.p.f {
    public final l callback;

    @Override
    public final void a(Object p0) {
        h_2.b(this.callback.invoke(p0), "invoke(...)");
    }

    public SuccessListenerAdapter(l callback) {
        this.callback = callback;
    }
}
