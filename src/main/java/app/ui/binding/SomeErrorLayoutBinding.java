package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the error layout (layout_some_error), as the including bindings name it. It is the
 * same layout that SomeErrorBaseBinding stands for, so it extends that class.
 */
public abstract class SomeErrorLayoutBinding extends SomeErrorBaseBinding {

    public SomeErrorLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, MaterialButton retryButton, ImageView errorImage, TextView errorMessage) {
        super(bindingComponent, root, localFieldCount, rootLayout, retryButton, errorImage, errorMessage);
    }
}
