/*
 * Abstract binding that holds one TextView as a public final field, set by a subclass through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

public final TextView textView;

    public SingleTextBinding(Object dataBindingComponent, View parent, int localFieldCount, TextView textView) {
        super(dataBindingComponent, parent, localFieldCount);
        this.textView = textView;
    }

}
