package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Forwards the component, root view and local field count to ViewDataBinding and declares no
 * fields of its own.
 */
public abstract class CoordinatorBaseBinding extends ViewDataBinding {
    public CoordinatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CoordinatorLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
