// Stands in for Play services tasks' TaskCompletionSource (R8 name h.h.a.c.p.i): its task is
// completed with a result or an exception.
package h.h.a.c.p;

public final class i<TResult> {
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
