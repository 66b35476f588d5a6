/*
 * Abstract ViewDataBinding base that exposes one view, the MaterialButton passed as btnLetsGo. Its
 * constructor passes the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WelcomeBaseBinding extends ViewDataBinding {
    
    public final MaterialButton btnLetsGo;
    
    public WelcomeBaseBinding(final Object bindingComponent, View root, final int localFieldCount, final MaterialButton btnLetsGo, final AppCompatTextView tvMessage, final AppCompatTextView tvWelcome) {
        super(bindingComponent, root, localFieldCount);
        this.btnLetsGo = btnLetsGo;
    }
}
