/*
 * Abstract binding base keeping two ImageViews and a caption TextView as public final fields, each
 * assigned once from the subclass constructor's arguments after the ViewDataBinding superclass is
 * set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QrCodeBaseBinding extends ViewDataBinding {

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final TextView captionText;

    public QrCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView primaryImage, ImageView secondaryImage, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.captionText = captionText;
    }


}
