/*
 * Abstract data-binding base for a layout with a RecyclerView and a text view; neither is kept as
 * a field, and the constructor only forwards the component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MinorSelectBinding extends ViewDataBinding {

    public MinorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView minorRecyclerView, TextView selectMinorText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
