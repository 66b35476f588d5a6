package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for the no-internet layout (layout_no_internet), as the including bindings name it. It is
 * the same layout that NoRequestsBaseBinding stands for, so it extends that class.
 */
public abstract class NoInternetLayoutBinding extends NoRequestsBaseBinding {

    public NoInternetLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, TextView internetSettingsMessage, ImageView noInternetImage
        , TextView noInternetMessage) {
        super(bindingComponent, root, localFieldCount, rootLayout, internetSettingsMessage, noInternetImage,
                noInternetMessage);
    }
}
