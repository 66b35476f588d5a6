/*
 * Holds a status layout's container, title and message text views as typed fields;
 * RequestListBaseBinding3 uses this type for its included no-data layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Stores contentLayout, titleText and messageText exactly as passed, after handing
     * localFieldCount to ViewDataBinding.
     */
    public StatusBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView statusImage
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
