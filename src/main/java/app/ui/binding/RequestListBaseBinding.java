/*
 * Holds the buttons, layouts and confirmation text of a confirmation screen in public final
 * fields, filled by position from the constructor. It also offers a static inflate that builds the
 * fragment_reservation_confirmation layout through DataBindingUtil and returns it as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class RequestListBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btmngLayout;
    /**
     * The two buttons are the only fields marked nullable.
     */
    @Nullable
    public final MaterialButton firstButton;
    @Nullable
    public final MaterialButton secondButton;
    /**
     * It is assigned in a static block rather than with an initializer, so it is not a
     * compile-time constant: other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;
    }
    @NonNull
    public final LinearLayout statusBackgroundMocker;
    @NonNull
    public final TextView tvConfirmationMessage;
    /**
     * Arguments are matched by position: btnAdd feeds firstButton, btnRetry secondButton,
     * loadingLayout btmngLayout, noInternetLayout statusBackgroundMocker and tvStatusMessage
     * tvConfirmationMessage.
     */
    public RequestListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialButton btnAdd, MaterialButton btnRetry, ImageView ivStatusIcon
    , LinearLayout loadingLayout, LinearLayout noInternetLayout, TextView tvTitle
    , TextView tvStatusMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = btnAdd;
        this.secondButton = btnRetry;
        this.btmngLayout = loadingLayout;
        this.statusBackgroundMocker = noInternetLayout;
        this.tvConfirmationMessage = tvStatusMessage;
    }

    public static RequestListBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false inflates the layout on its own, detached from
        // any parent. The result is cast to this type, which fails at run time if the layout's
        // binding is not a RequestListBaseBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_confirmation, null, false);
    }
}
