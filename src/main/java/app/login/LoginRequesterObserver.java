/*
 * Handles the requester lookup that follows a login attempt. For an active requester it re-enables
 * the inputs. It goes on only if the view model clears the previous tenant requester and then
 * saves the new one with the constructor's user name and access code. In that case it hides
 * progress, opens the home screen and tags crash reports with the saved requester's details. An
 * inactive requester gets a no-access snackbar. An error shows the login error, re-enables the
 * inputs and hides progress.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.home.HomeActivity;
import com.elsavo.experience.ui.login.LoginActivity;
import com.elsavo.sdk.common.models.experience.response.Requester;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.prefs2.SessionPrefs;
import app.util.AppUtils;

import java.util.Objects;

public final class LoginRequesterObserver<T> implements Observer<ApiResponse<? extends Requester>> {
    public final LoginActivity activity;
    /**
     * The user name and access code are kept only to pass to saveRequesterCredentials on success.
     */
    public final String userName;
    public final String accessCode;

    public LoginRequesterObserver(LoginActivity activity,
                                  String userName,
                                  String accessCode) {
        this.activity = activity;
        this.userName = userName;
        this.accessCode = accessCode;
    }

    @Override
    public void onChanged(ApiResponse<? extends Requester> response) {
        ApiResponse<? extends Requester> value = response;
        if (value instanceof ApiSuccessResponse) {
            Requester loginRequester = ((ApiSuccessResponse<? extends Requester>) value).data;
            Boolean active = loginRequester.isActive();
            // A requester whose active flag is null throws here rather than being treated as
            // inactive.
            Objects.requireNonNull(active);
            if (active.booleanValue()) {
                activity.setInputsEnabled(true);
                // The && short-circuits: if clearing the old requester returns false, the save is
                // never attempted and nothing else in this branch runs.
                if (activity.getLoginViewModel()
                        .clearTenantRequester()
                        && activity.getLoginViewModel().saveRequesterCredentials(loginRequester,
                        userName, accessCode)
                ) {
                    LoginActivity.setProgressVisibility(this.activity,
                            activity.getLoginViewModel().visibilityOrInvisible(false));
                    // HomeActivity is started before the crash-report keys are set, and the rest
                    // of this block still runs in the current activity.
                    activity.startActivity(new Intent(activity, HomeActivity.class));

                    // Attach the signed-in requester to crash reports
                    SessionPrefs.Companion prefs = SessionPrefs.Companion;
                    // Each value is read back from SessionPrefs rather than from loginRequester,
                    // so it reflects what was stored. A missing stored requester throws on any of
                    // these reads, and String.valueOf turns a null object field into the text
                    // "null".
                    String propertyId = String.valueOf(Objects.requireNonNull(prefs.getRequester()).getPropertyId());
                    String companyId = String.valueOf(Objects.requireNonNull(prefs.getRequester()).getCompanyId());
                    String requesterRefNum =
                            String.valueOf(Objects.requireNonNull(prefs.getRequester()).getRequesterRefNum());
                    String name = String.valueOf(Objects.requireNonNull(prefs.getRequester()).getName());
                    String email = String.valueOf(Objects.requireNonNull(prefs.getRequester()).getEmail());
                    FirebaseCrashlytics.getInstance().setCustomKey("appID", "com.example.mobilekeys");
                    FirebaseCrashlytics.getInstance().setCustomKey("propertyID", propertyId);
                    FirebaseCrashlytics.getInstance().setCustomKey("companyID", companyId);
                    // The requester reference number becomes the crash-report user id, while the
                    // other values go in as custom keys.
                    FirebaseCrashlytics.getInstance().setUserId(requesterRefNum);
                    FirebaseCrashlytics.getInstance().setCustomKey("Name", name);
                    FirebaseCrashlytics.getInstance().setCustomKey("Email", email);
                }
            } else {
                LoginActivity loginActivity = activity;

                ViewDataBinding binding = loginActivity.binding;
                View root = binding.getRoot();
                String message = loginActivity.getString(R.string.no_access);
                // For an inactive requester this branch only shows the no_access text over the
                // login layout's root view.
                AppUtils.showSnackbar(root, message, 0);
            }
        } else if (value instanceof ErrorState) {
            LoginActivity loginActivity = activity;
            LoginActivity.showLoginError(loginActivity, ((ErrorState) value).error);
            activity.setInputsEnabled(true);
            LoginActivity activity = this.activity;
            // This is the same hide call the success path makes after a successful save.
            LoginActivity.setProgressVisibility(activity,
                    activity.getLoginViewModel().visibilityOrInvisible(false));
        }
    }
}
