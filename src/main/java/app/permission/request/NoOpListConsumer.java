package app.permission.request;

import java.util.List;

import y.q.a.l;
import y.q.b.h_2;
import y.q.b.i;

/**
 * Default denied callback: it ignores the list but still rejects null.
 */
public final class NoOpListConsumer extends i implements l {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

    public NoOpListConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        if ((List) obj != null) {
            return y.l.a;
        }
        h_2.k("it");
        throw null;
    }
}
