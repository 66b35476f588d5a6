/*
 * Abstract data-binding holder for a layout with two TextViews, exposing both as final fields that
 * a concrete subclass sets once in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VersionBinding extends ViewDataBinding {

    @NonNull
    public final TextView versionName;

    @NonNull
    public final TextView versionText;

    public VersionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView versionName, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionName = versionName;
        this.versionText = versionText;
    }

}
