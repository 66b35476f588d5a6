package app.permission.request;

import y.q.a.l;
import y.q.b.h_2;
import y.q.b.i;

/**
 * Default request callback: it ignores the request but still rejects null.
 */
public final class NoOpRequestCallback extends i implements l {
    public static final NoOpRequestCallback INSTANCE = new NoOpRequestCallback();

    public NoOpRequestCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        if ((PermissionRequest) obj != null) {
            return y.l.a;
        }
        h_2.k("it");
        throw null;
    }
}
