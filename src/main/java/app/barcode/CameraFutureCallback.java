/*
 * Publishes a completed future's result into the static camera-provider LiveData in CameraXUtilsKt
 * when run, blocking in get until the future finishes. A failed or interrupted future is only
 * logged under the tag CameraXUtils, and the LiveData keeps its previous value.
 */
package app.barcode;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class CameraFutureCallback implements Runnable {
    public final ListenableFuture future;

    @Override
    public final void run() {
        Exception executionException;
        try {
            MutableLiveData target = CameraXUtilsKt.cameraProviderLiveData;
            if (target != null) {
                // LiveData.setValue must be called on the main thread, so this runnable has to be
                // executed there.
                target.setValue(this.future.get());
                return;
            }
            // A missing LiveData raises a NullPointerException, which neither handler below
            // catches, so it escapes run.
            Intrinsics.throwNpe();
            throw null;
        } catch (ExecutionException e) {
            executionException = e;
            Log.e("CameraXUtils", "Unhandled exception", executionException);
        } catch (InterruptedException e2) {
            executionException = e2;
            Log.e("CameraXUtils", "Unhandled exception", executionException);
        }
    }

    public CameraFutureCallback(ListenableFuture future) {
        this.future = future;
    }
}
