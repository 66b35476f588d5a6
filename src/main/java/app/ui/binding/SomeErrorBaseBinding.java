/*
 * Abstract binding base keeping a ConstraintLayout root, a MaterialButton and a message TextView
 * in public final fields, all assigned once when a subclass constructor passes its views in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SomeErrorBaseBinding extends ViewDataBinding {

    /**
     * Public and final, so subclasses and callers read the root container directly and cannot
     * replace it.
     */
    public final ConstraintLayout rootLayout;

    public final MaterialButton retryButton;

    public final TextView errorMessage;

    public SomeErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, MaterialButton retryButton, ImageView errorImage, TextView errorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.errorMessage = errorMessage;
    }


}
