// Stands in for Play services' static helpers that R8 merged into h.h.a.c.c.a: Preconditions
// (m = checkNotNull, e = checkArgument, o = checkState) and Tasks (c = call).
package h.h.a.c.c;

import h.h.a.c.p.h_2;
import h.h.a.c.p.i;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a {

    public static <T> T m(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void e(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void o(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static <T> h_2<T> c(Executor executor, Callable<T> callable) {
        i<T> source = new i<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception ex) {
                source.setException(ex);
                return;
            }
            source.setResult(value);
        });
        return source.getTask();
    }
}
