/*
 * Abstract data-binding holder for a confirmation layout, exposing three MaterialButtons as final
 * fields. They are set once in the constructor from views that a concrete subclass passes in
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RequestConfirmBinding extends ViewDataBinding {
    @NonNull

    public final MaterialButton createRequestButton;

    @NonNull
    public final MaterialButton returnHomeButton;

    @NonNull
    public final MaterialButton viewRequestButton;

    /**
     * Three arguments share the MaterialButton type, so swapping the create, return-home and view
     * buttons would compile and wire a field to the wrong button.
     */
    public RequestConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView confirmIv, MaterialButton createRequestButton, TextView messageTv
            , MaterialButton returnHomeButton, TextView thankYouTv, MaterialButton viewRequestButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createRequestButton = createRequestButton;
        this.returnHomeButton = returnHomeButton;
        this.viewRequestButton = viewRequestButton;
    }

}
