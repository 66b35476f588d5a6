// Stands in for Play services' R8-merged static helpers (R8 name h.h.a.c.c.a): m = Preconditions
// checkNotNull, e = Preconditions checkArgument, o = Preconditions checkState, c = Tasks call.
package h.h.a.c.c;

import h.h.a.c.p.h_2;
import h.h.a.c.p.i;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a {
    public static <T> T m(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void e(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void o(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * This stub does not check the executor or callable for null up front, unlike Play services'
     * Tasks.call, which rejects either one at once.
     */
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
