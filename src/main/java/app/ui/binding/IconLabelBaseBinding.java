/*
 * Exposes an icon ImageView and a label TextView to subclasses; the LinearLayout passed as the
 * last constructor argument is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView labelText;

    public IconLabelBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        super(obj, view, localFieldCount);
        this.iconImage = imageView;
        this.labelText = textView;
    }
}
