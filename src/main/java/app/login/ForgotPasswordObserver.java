/*
 * Observes the password-portal request started in LoginStateObserver and turns its result into UI.
 * On success it hides the progress indicator before showing the dialog. On error it shows the
 * login error first and hides the indicator afterwards.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.login.LoginActivity;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;

import app.common.CommonUtilities;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import java.util.Objects;

/**
 * Handles the password-portal response. On success it shows a dialog whose negative choice, OK,
 * opens the returned URL fragment in a web view.
 */
public final class ForgotPasswordObserver<T> implements Observer<ApiResponse<LoginResponse1>> {
    public final LoginActivity activity;

    public ForgotPasswordObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse<LoginResponse1> response) {
        ApiResponse<LoginResponse1> apiResponse = response;
        if (apiResponse instanceof ApiSuccessResponse) {
            activity.setProgressCircularVisible(false);
            LoginResponse1 authResponse = ((ApiSuccessResponse<? extends LoginResponse1>) apiResponse).data;
            LoginActivity activity = this.activity;
            final String url = authResponse.getUrlFragment();
            // A response without a URL fragment throws here, before any dialog is shown.
            Objects.requireNonNull(url);
            // The title is empty, and the button labels are passed as Cancel then OK, matching the
            // listener's positive and negative handlers.
            CommonUtilities.DialogHelper.showDialog(activity,
                    new PasswordResetDialogListener(activity, url),
                    "",
                    activity.getString(R.string.dialog_forgot_password_message),
                    activity.getString(R.string.dialog_cancel),
                    activity.getString(R.string.dialog_ok));
        } else if (apiResponse instanceof ErrorState) {
            LoginActivity activity = this.activity;
            LoginActivity.showLoginError(activity, ((ErrorState) apiResponse).error);
            this.activity.setProgressCircularVisible(false);
        }
    }
}
