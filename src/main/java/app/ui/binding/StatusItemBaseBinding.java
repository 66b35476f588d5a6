/*
 * Abstract ViewDataBinding subclass with no fields. Its constructor hands the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBaseBinding extends ViewDataBinding {
    
    
    public StatusItemBaseBinding(final Object bindingComponent, View root, final int localFieldCount, final ImageView iconImage, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }
}
