/*
 * Abstract data-binding base for a layout with two text views; it stores no view fields and only
 * forwards the component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FollowerBinding extends ViewDataBinding {

    public FollowerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView followTv, TextView followerNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
