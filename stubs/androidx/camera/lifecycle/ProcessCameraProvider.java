// Stands in for CameraX's ProcessCameraProvider on a device with one back camera, whose image is
// the one a run or test names with setCameraImage (null: the camera sees nothing yet). Use cases
// bound to a lifecycle owner are unbound when it is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static volatile Bitmap cameraImage;

    private final List<UseCase> bound = new ArrayList<>();
    private final UseCase.CameraImageSource source = () -> cameraImage;

    /** Names the image the back camera sees from now on. */
    public static void setCameraImage(Bitmap image) {
        cameraImage = image;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return INSTANCE;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }

    /**
     * Never throws, unlike CameraX, where the exception signals that camera information could not
     * be read.
     */
    public boolean hasCamera(CameraSelector selector) throws CameraInfoUnavailableException {
        Integer facing = selector.getLensFacing();
        return facing == null || facing == CameraSelector.LENS_FACING_BACK;
    }

    /**
     * Returns nothing where CameraX returns the Camera. It does not check for the main thread, and
     * it quietly skips a use case that is already bound instead of throwing IllegalStateException
     * for one bound to another lifecycle.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Integer facing = selector.getLensFacing();
        if (facing != null && facing != CameraSelector.LENS_FACING_BACK) {
            throw new IllegalArgumentException("No camera matches the selector");
        }
        for (UseCase useCase : useCases) {
            synchronized (bound) {
                if (bound.contains(useCase)) {
                    continue;
                }
                bound.add(useCase);
            }
            useCase.onBound(source);
        }
        // Use cases stay bound from this call until destroy, whatever the state; CameraX runs them
        // only while the owner is started.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(useCases);
            }
        });
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            boolean removed;
            synchronized (bound) {
                removed = bound.remove(useCase);
            }
            if (removed) {
                useCase.onUnbound();
            }
        }
    }

    public void unbindAll() {
        UseCase[] all;
        synchronized (bound) {
            all = bound.toArray(new UseCase[0]);
        }
        unbind(all);
    }
}
