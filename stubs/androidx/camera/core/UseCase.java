// Stands in for CameraX's UseCase: what a camera provider binds; bound to the camera's image while
// active.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    public abstract void onBound(CameraImageSource source);

    public abstract void onUnbound();

    /** Where a bound use case reads the camera's current image (the image a run or test names). */
    public interface CameraImageSource {
        Bitmap currentImage();
    }
}
