/*
 * Exposes a title TextView to subclasses; the ConstraintLayout passed last to the constructor is
 * not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public TitleBaseBinding2(Object obj, View view, int localFieldCount, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.titleText = textView;
    }
}
