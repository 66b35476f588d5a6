package app.barcode;

import android.util.Log;

import d0.q.n;

import java.util.concurrent.ExecutionException;

import y.q.b.h_2;

/**
 * Runs once the future is done and forwards its result to the shared continuation. Only execution
 * and interruption failures are logged; any other exception leaves run.
 */
public final class CameraFutureCallback implements Runnable {
    public final h.h.b.a.a.a future;

    @Override
    public final void run() {
        Exception executionException;
        try {
            n target = CameraXUtilsKt.continuation;
            if (target != null) {
                // get blocks until the future completes, so running this earlier ties up the
                // calling thread.
                target.k(this.future.get());
                return;
            }
            h_2.j();
            throw null;
        } catch (ExecutionException e) {
            executionException = e;
            Log.e("CameraXUtils", "Unhandled exception", executionException);
        } catch (InterruptedException e2) {
            executionException = e2;
            Log.e("CameraXUtils", "Unhandled exception", executionException);
        }
    }

    public CameraFutureCallback(h.h.b.a.a.a future) {
        this.future = future;
    }
}
