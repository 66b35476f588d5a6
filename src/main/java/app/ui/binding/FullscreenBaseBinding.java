/*
 * Holds a full-screen image with a controls area and two buttons, for cancel and delete. Of the
 * five views it receives, the LinearLayout of content controls is the only one not kept, and the
 * ConstraintLayout argument is stored as controlsLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FullscreenBaseBinding
        extends ViewDataBinding {


    public final ImageView contentImage;
    public final ConstraintLayout controlsLayout;
    public final AppCompatButton cancelButton;
    public final AppCompatButton deleteButton;

    /**
     * Arguments are positional, and localFieldCount goes unchanged to ViewDataBinding.
     */
    public FullscreenBaseBinding(Object bindingComponent, View view, final int localFieldCount,
                                    final AppCompatButton cancelButton, final AppCompatButton deleteButton,
                                    final ImageView contentImage, final LinearLayout fullScreenContentControls,
                                    final ConstraintLayout fullscreenContent) {
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.contentImage = contentImage;
        this.controlsLayout = fullscreenContent;
    }
}
