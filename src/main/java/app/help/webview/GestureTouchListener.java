package app.help.webview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards each touch to the wrapped detector and returns its result as the consumed flag.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final d0.j.j.d gestureDetector;

    public GestureTouchListener(d0.j.j.d gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ((d0.j.j.d.b) this.gestureDetector.a).a.onTouchEvent(motionEvent);
    }
}
