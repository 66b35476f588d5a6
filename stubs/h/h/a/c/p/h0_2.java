// Stands in for Play services' Task implementation under its R8 name h.h.a.c.p.h0_2: completed once
// with a result or an exception, then runs every listener on its executor.
package h.h.a.c.p;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class h0_2<TResult> extends h_2<TResult> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    void complete(TResult value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private h_2<TResult> listen(Executor executor, Runnable callback) {
        Runnable dispatch = () -> executor.execute(callback);
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public h_2<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return listen(executor, () -> listener.onComplete(this));
    }

    @Override
    public h_2<TResult> c(Executor executor, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(executor, listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public h_2<TResult> f(Executor executor, f listener) {
        return listen(executor, () -> {
            if (isSuccessful()) {
                listener.a(result);
            }
        });
    }

    @Override
    public h_2<TResult> d(Executor executor, e listener) {
        return listen(executor, () -> {
            if (exception != null) {
                listener.c(exception);
            }
        });
    }

    @Override
    public h_2<TResult> e(f listener) {
        return f(TaskExecutors.MAIN_THREAD, listener);
    }
}
