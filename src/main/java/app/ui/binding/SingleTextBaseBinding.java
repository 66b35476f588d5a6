package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Forwards the component, root view and local field count to ViewDataBinding, and keeps its one
 * text view in the final field textMain.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final TextView textMain;

    public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView textMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textMain = textMain;
    }
}
