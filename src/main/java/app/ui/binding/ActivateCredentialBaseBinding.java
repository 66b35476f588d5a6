/*
 * Abstract binding base that keeps one MaterialButton, one TextView and one AppCompatImageView in
 * public final fields, each set once when a subclass constructor passes them in after the
 * ViewDataBinding arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivateCredentialBaseBinding extends ViewDataBinding {

    public final MaterialButton activateButton;

    public final TextView headingText;

    public final AppCompatImageView helpIcon;

    public ActivateCredentialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton activateButton, TextView headingText, AppCompatImageView helpIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.headingText = headingText;
        this.helpIcon = helpIcon;
    }


}
