/*
 * Exposes one ImageView to subclasses and passes the other constructor arguments on to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
    }
}
