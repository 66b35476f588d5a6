package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elsavo.experience.ui.hid.view.InviteCodeEditText;

/**
 * Invite code entry views. titleText and textInputLayout are passed in but not stored, so only the
 * five views below are kept as fields.
 */
public abstract class InviteCodeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton activateButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final android.widget.TextView errorTxt;
    @NonNull
    public final InviteCodeEditText etActivationCode;
    @NonNull
    public final android.widget.ProgressBar vProgressCircular;

    /**
     * Parameter order differs from field order. titleText sits between activateButton and
     * cancelButton, and textInputLayout sits between inviteCodeInput and progressBar.
     */
    public InviteCodeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.button.MaterialButton activateButton
        , @NonNull android.widget.TextView titleText
        , @NonNull com.google.android.material.button.MaterialButton cancelButton
        , @NonNull android.widget.TextView errorText
        , @NonNull InviteCodeEditText inviteCodeInput
        , @NonNull com.google.android.material.textfield.TextInputLayout textInputLayout
        , @NonNull android.widget.ProgressBar progressBar) {
            super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.cancelButton = cancelButton;
        this.errorTxt = errorText;
        this.etActivationCode = inviteCodeInput;
        this.vProgressCircular = progressBar;
    }

}
