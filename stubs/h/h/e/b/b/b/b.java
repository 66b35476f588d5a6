// Stands in for ML Kit's ImageConvertUtils (R8 name h.h.e.b.b.b.b): c rotates a decoded frame.
package h.h.e.b.b.b;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class b {
    public static Bitmap c(Bitmap bitmap, int rotationDegrees, int width, int height) {
        if (rotationDegrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
