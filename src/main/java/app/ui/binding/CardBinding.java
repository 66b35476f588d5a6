/*
 * Abstract base binding that keeps five card views as public final fields: a left and a right icon
 * plus title, subtitle and detail text. A subclass sets them once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

public final ImageView leftIcon;
public final ImageView rightIcon;
public final TextView titleText;
public final TextView subtitleText;
public final TextView detailText;

    /**
     * localFieldCount goes unchanged to ViewDataBinding's constructor.
     */
    public CardBinding(Object dataBindingComponent, View parent, int localFieldCount, View cardRoot, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, TextView detailText) {
        super(dataBindingComponent, parent, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

}
