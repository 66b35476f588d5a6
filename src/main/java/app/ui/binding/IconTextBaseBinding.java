/*
 * Holds the icon image and the title and subtitle text views of an icon-and-text row as typed
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Callers pass titleText before subtitleText, the reverse of the field order; swapping those
     * two arguments swaps which view each field names.
     */
    public IconTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout statusLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
