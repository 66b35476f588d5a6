// Stands in for Play services' Task under its R8 name h.h.a.c.p.h_2, with the R8 member names the
// app calls: f = addOnSuccessListener(Executor, ...), d = addOnFailureListener(Executor, ...),
// e = addOnSuccessListener(...) on the main thread, c = addOnCompleteListener(Executor, ...).
package h.h.a.c.p;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class h_2<TResult> extends Task<TResult> {

    public abstract h_2<TResult> f(Executor executor, f listener);

    public abstract h_2<TResult> d(Executor executor, e listener);

    public abstract h_2<TResult> e(f listener);

    public abstract h_2<TResult> c(Executor executor, OnCompleteListener<TResult> listener);
}
