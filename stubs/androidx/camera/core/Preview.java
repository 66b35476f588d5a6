// Stands in for CameraX's Preview: shows the camera's current image on the surface provider set.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private CameraImageSource source;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        show();
    }

    @Override
    public void onBound(CameraImageSource source) {
        this.source = source;
        show();
    }

    @Override
    public void onUnbound() {
        source = null;
        show();
    }

    /**
     * Pushes one still image per call, on set, bind or unbind, and null once unbound; CameraX's
     * Preview streams frames continuously to a Surface instead.
     */
    private void show() {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            provider.show(source == null ? null : source.currentImage());
        }
    }

    public interface SurfaceProvider {
        void show(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
