/*
 * Abstract ViewDataBinding subclass with no fields, whose constructor passes the component, root
 * and local field count up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBaseBinding extends ViewDataBinding {
    
    
    public TitleItemBaseBinding(final Object bindingComponent, View root, final int localFieldCount, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }
}
