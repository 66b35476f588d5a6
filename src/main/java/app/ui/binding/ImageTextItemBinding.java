/*
 * Base binding for an item layout whose constructor receives a separator view, an icon, a title
 * and a type text view but keeps none of them, passing only the component, root and field count on
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public ImageTextItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.view.View itemSeparator
        , @NonNull android.widget.ImageView leftIconImageView
        , @NonNull android.widget.TextView titleTextView
        , @NonNull android.widget.TextView type) {
            super(_bindingComponent, _root, _localFieldCount);
    }

}
