/*
 * Abstract binding base keeping three TextViews, for a start label, a code and an expiry, in
 * public final fields set once from the subclass constructor's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TenantInfoBaseBinding extends ViewDataBinding {

    public final TextView startLabel;

    public final TextView codeText;

    public final TextView expiryText;

    /**
     * The TextViews come last in the parameter list, after a separator View and two Guidelines.
     */
    public TenantInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View separatorView, Guideline topGuideline, Guideline bottomGuideline, TextView startLabel
        , TextView codeText, TextView expiryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startLabel = startLabel;
        this.codeText = codeText;
        this.expiryText = expiryText;
    }


}
