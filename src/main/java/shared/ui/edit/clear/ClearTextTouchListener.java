/*
 * Touch listener that clears the EditText's text when a touch is released over its end-side
 * drawable.
 */
package shared.ui.edit.clear;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Clears the EditText when a touch is released on its end drawable.
 */
public final class ClearTextTouchListener implements View.OnTouchListener {
    public final EditText editText;

    public ClearTextTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Index 2 of the relative drawables is the end side, which sits on the left in
        // right-to-left layouts.
        Drawable end = editText.getCompoundDrawablesRelative()[2];
        // The hit area is the drawable's width plus the end padding, measured from the end edge.
        // Left to right, with width 400, padding 16 and a drawable 48 wide, a release at x ≥ 336
        // counts.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && (editText.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? event.getX() <= editText.getPaddingEnd() + end.getBounds().width()
                        : event.getX() >= editText.getWidth() - editText.getPaddingEnd() - end.getBounds().width())) {
            editText.setText("");
            // Returning true consumes the release; any other touch returns false and goes to the
            // EditText as usual.
            return true;
        }
        return false;
    }
}
