/*
 * Abstract ViewDataBinding subclass with no fields. Its constructor passes the binding component,
 * root view and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PostItemBaseBinding extends ViewDataBinding {
    
    
    public PostItemBaseBinding(final Object bindingComponent, View root, final int localFieldCount, final View bodyLayout, final ImageView iconImage, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }
}
