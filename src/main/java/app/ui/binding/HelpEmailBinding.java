/*
 * Abstract data-binding base for a layout of four text views; none is stored as a field, and the
 * constructor only forwards the component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HelpEmailBinding extends ViewDataBinding {

    public HelpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emailId, TextView emailTxt, TextView helpWeb, TextView needHelp) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
