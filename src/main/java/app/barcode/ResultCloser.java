/*
 * Listener whose a() casts its argument to List, ignores it, and closes the h1 given to the
 * constructor; a non-List argument throws ClassCastException before the close.
 */
package app.barcode;

import d0.d.b.h1;

import java.util.List;

public final class ResultCloser<TResult> implements h.h.a.c.p.f {
    public final h1 imageProxy;

    @Override
    public void a(Object p1) {
        List it = (List) p1;
        this.imageProxy.close();
    }

    public ResultCloser(h1 imageProxy) {
        this.imageProxy = imageProxy;
    }
}
