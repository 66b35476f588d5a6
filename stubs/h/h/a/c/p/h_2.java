// Stands in for Play services tasks' Task (R8 name h.h.a.c.p.h): f = addOnSuccessListener(Executor,
// listener), d = addOnFailureListener(Executor, listener), e = addOnSuccessListener(listener) on the
// main thread. Each returns this task.
package h.h.a.c.p;

import java.util.concurrent.Executor;

public abstract class h_2<TResult> {
    public abstract h_2<TResult> f(Executor executor, f<? super TResult> listener);

    public abstract h_2<TResult> d(Executor executor, e listener);

    public abstract h_2<TResult> e(f<? super TResult> listener);
}
