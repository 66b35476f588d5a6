/*
 * Base binding for a success layout that receives six views but keeps only one: tvClose, stored as
 * closeButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HidSuccessBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView closeButton;

    public HidSuccessBinding2(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , @NonNull androidx.appcompat.widget.AppCompatImageView ivCard
        , @NonNull android.widget.TextView titleSuccess
        , @NonNull android.widget.TextView tvClose
        , @NonNull android.widget.TextView tvHidSuccessDetailed
        , @NonNull android.widget.TextView tvHidSuccessMsg) {
            super(_bindingComponent, _root, _localFieldCount);
        // closeButton is the only view field, so a subclass must pass the close text view in the
        // tvClose position.
        this.closeButton = tvClose;
    }

}
