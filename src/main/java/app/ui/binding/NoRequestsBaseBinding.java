/*
 * Keeps only the ConstraintLayout root for subclasses; the two TextViews and the ImageView passed
 * to the constructor are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoRequestsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public NoRequestsBaseBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
    }
}
