// Stands in for Play services tasks' Task (R8 name h.h.a.c.p.h): f = addOnSuccessListener(Executor,
// listener), d = addOnFailureListener(Executor, listener), e = addOnSuccessListener(listener) on the
// main thread, c = addOnCompleteListener(Executor, listener). Each returns this task. It is the
// real-named Task too.
package h.h.a.c.p;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class h_2<TResult> extends Task<TResult> {
    public abstract h_2<TResult> f(Executor executor, f<? super TResult> listener);

    public abstract h_2<TResult> d(Executor executor, e listener);

    public abstract h_2<TResult> e(f<? super TResult> listener);

    public abstract h_2<TResult> c(Executor executor, OnCompleteListener<TResult> listener);
}
