/*
 * Holds the reserve button and the time-selection text view of a business selection layout as
 * typed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessSelectionBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton reserveBtn;
    @NonNull
    public final android.widget.TextView timeSelectionListTv;

    /**
     * Each view argument must already be located under root; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public BusinessSelectionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout parentLayoutBusinessSelectionList
        , com.google.android.material.button.MaterialButton reserveBtn
        , android.widget.TextView timeSelectionListTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.reserveBtn = reserveBtn;
        this.timeSelectionListTv = timeSelectionListTv;
    }

}
