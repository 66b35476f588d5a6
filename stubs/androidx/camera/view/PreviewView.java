// Stands in for CameraX's PreviewView: shows the frames of the Preview it is the surface of.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

/**
 * Shows each Bitmap given to its surface provider in a center-cropped ImageView on the UI thread,
 * unlike CameraX, which renders to a Surface.
 */
public class PreviewView extends FrameLayout {
    private final ImageView frameView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return this::showFrame;
    }

    private void showFrame(Bitmap frame) {
        post(() -> frameView.setImageBitmap(frame));
    }
}
