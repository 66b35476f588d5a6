// Stands in for ML Kit's InputImage (R8 name h.h.e.b.b.a): a frame given as YUV planes or as a
// bitmap, with its size and rotation.
package h.h.e.b.b;

import android.graphics.Bitmap;
import android.media.Image;

public final class a {
    public final Image.Plane[] planes;
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    public a(Image.Plane[] planes, int width, int height, int rotationDegrees) {
        this.planes = planes;
        this.bitmap = null;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public a(Bitmap bitmap, int rotationDegrees) {
        this.planes = null;
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = rotationDegrees;
    }
}
