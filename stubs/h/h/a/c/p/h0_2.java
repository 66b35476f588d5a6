// Stands in for Play services tasks' Task implementation (R8 name h.h.a.c.p.h0): completed once
// through its TaskCompletionSource i; listeners added before or after completion run once on
// their executor.
package h.h.a.c.p;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * There is no cancellation: isSuccessful and getResult look only at completion and the exception,
 * whereas the Play services Task also reports a canceled state, and getResult wraps a failure in a
 * plain RuntimeException instead of RuntimeExecutionException.
 */
public final class h0_2<TResult> extends h_2<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private volatile TResult result;
    private volatile Exception exception;

    @Override
    public h_2<TResult> f(Executor executor, f<? super TResult> listener) {
        return add(executor, () -> {
            if (exception == null) {
                listener.a(result);
            }
        });
    }

    @Override
    public h_2<TResult> d(Executor executor, e listener) {
        return add(executor, () -> {
            if (exception != null) {
                listener.c(exception);
            }
        });
    }

    @Override
    public h_2<TResult> e(f<? super TResult> listener) {
        return f(j.a, listener);
    }

    @Override
    public h_2<TResult> c(Executor executor, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(executor, listener);
    }

    @Override
    public h_2<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return add(executor, () -> listener.onComplete(this));
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    void complete(TResult value, Exception failure) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private h_2<TResult> add(Executor executor, Runnable call) {
        Runnable dispatch = () -> executor.execute(call);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }
}
