/*
 * Forwards each touch on the view to a GestureDetectorCompat and returns its result, so a touch
 * counts as consumed only when the detector reports it handled.
 */
package app.help.webview;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetectorCompat gestureDetector;

    public GestureTouchListener(GestureDetectorCompat gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
