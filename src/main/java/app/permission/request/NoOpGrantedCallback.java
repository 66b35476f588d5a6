package app.permission.request;

import y.l;
import y.q.b.i;

/**
 * Default granted callback; it takes no argument and returns unit.
 */
public final class NoOpGrantedCallback extends i implements y.q.a.a {
    public static final NoOpGrantedCallback INSTANCE = new NoOpGrantedCallback();

    public NoOpGrantedCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return l.a;
    }
}
