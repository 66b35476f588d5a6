/*
 * Abstract binding base holding five ImageButtons, an ImageView, an AppCompatImageView and two
 * TextViews as public final fields. A subclass constructor supplies them once, after the
 * ViewDataBinding arguments, and they stay fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileActionsBaseBinding extends ViewDataBinding {

    public final ImageButton editButton;

    public final ImageButton deleteButton;

    public final ImageButton addButton;

    public final ImageButton shareButton;

    public final ImageView avatarImage;

    public final AppCompatImageView logoImage;

    public final ImageButton closeButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Parameter order differs from field order in one place: rootLayout sits between titleText and
     * subtitleText, so positional arguments must follow this list exactly.
     */
    public ProfileActionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton editButton, ImageButton deleteButton, ImageButton addButton
        , ImageButton shareButton, ImageView avatarImage, AppCompatImageView logoImage
        , ImageButton closeButton, TextView titleText, ConstraintLayout rootLayout
        , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.addButton = addButton;
        this.shareButton = shareButton;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
