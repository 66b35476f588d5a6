// Stands in for Play services' TaskCompletionSource under its R8 name: the producer side of a task.
package h.h.a.c.p;

public class i<TResult> {
    private final h0_2<TResult> task = new h0_2<>();

    public h0_2<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
