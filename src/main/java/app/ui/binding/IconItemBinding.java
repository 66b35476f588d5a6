/*
 * Abstract binding that holds an icon item's image, its text and the enclosing ConstraintLayout.
 * Each is stored once from the constructor so subclasses and callers can reach the views directly;
 * it declares no variables or setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iceImv;
    @NonNull
    public final android.widget.TextView iceTxv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemIce;
    public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iceImv
        , android.widget.TextView iceTxv
        , androidx.constraintlayout.widget.ConstraintLayout itemIce
        ) {
        // The local field count is passed through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iceImv = iceImv;
        this.iceTxv = iceTxv;
        this.itemIce = itemIce;
    }

}
