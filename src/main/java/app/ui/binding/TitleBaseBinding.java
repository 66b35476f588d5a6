/*
 * Abstract binding base that forwards its component, root and field count to ViewDataBinding and
 * holds no views of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView announcementName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
