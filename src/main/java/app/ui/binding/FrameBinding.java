/*
 * Abstract data-binding base for a layout built around one FrameLayout; it keeps no view fields
 * and only forwards the component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
