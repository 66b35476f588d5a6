/*
 * Observer for the requester status response. For an active requester, it clears the stored tenant
 * requester, saves the new credentials with the email and password captured at construction, and
 * then shows a confirmation dialog. If the requester is inactive, saving fails, or the response is
 * an error, it re-enables the form and stops the progress display. An inactive requester also gets
 * a no-access notice, and an error response is passed to the fragment's server-error display.
 * Other response subtypes are ignored, leaving the form as it was.
 */
package app.ui.onboarding;

import androidx.lifecycle.Observer;

import android.view.View;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.experience.response.Requester;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import java.util.Objects;

/**
 * Saves the requester's credentials when the account is active, otherwise re-enables the form.
 */
public final class RequesterStatusObserver<T> implements Observer {
    public final UserRegistrationFragment fragment;
    /**
     * Kept only to pass to saveRequesterCredentials together with the returned requester.
     */
    public final String email;
    public final String password;

    @Override
    public void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        if (response instanceof ApiSuccessResponse) {
            Requester requester = (Requester) ((ApiSuccessResponse) response).data;
            if (requester.isActive()) {
                // The && short-circuits, so credentials are saved only after clearing succeeds. If
                // either step returns false, the form is re-enabled and the progress indicator is
                // stopped.
                boolean isSaved = fragment.viewModel.clearTenantRequester()
                        && fragment.viewModel.saveRequesterCredentials(requester, email, password);
                if (isSaved) {
                    // On success the form stays disabled. The progress container is made visible
                    // while the confirmation dialog opens.
                    fragment.binding.progressContainer.setVisibility(View.VISIBLE);
                    // getFragmentManager must return non-null, so the fragment must still be
                    // attached when the response arrives.
                    new ConfirmationDialogFragment().show(
                            Objects.requireNonNull(fragment.getFragmentManager()),
                            "confirmation_dialog_fragment"
                    );
                } else {
                    fragment.setFormEnabled(true);
                    fragment.showProgress(false);
                }
            } else {
                fragment.setFormEnabled(true);
                fragment.showProgress(false);
                d0.v.a.o(
                        fragment.getBinding().getRoot(),
                        fragment.getString(R.string.no_access),
                        0
                );
            }
        } else if (response instanceof ErrorState) {
            // An error response re-enables the form before showing the error, so the user can
            // submit again.
            fragment.setFormEnabled(true);
            fragment.showProgress(false);
            fragment.showServerError(((ErrorState) response).error);
        }
    }

    public RequesterStatusObserver(UserRegistrationFragment fragment, String email, String password) {
        this.fragment = fragment;
        this.email = email;
        this.password = password;
    }
}
