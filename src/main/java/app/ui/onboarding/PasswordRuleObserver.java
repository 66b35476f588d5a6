/*
 * Observer for the password-rules response. On success it hides the small progress bar and builds
 * a rules message from the minimum numeric, alphabetic and length counts, then shows it through
 * the fragment's view model under the password-rules title. On an error response it hides the same
 * bar and passes the error to the fragment. Any other ApiResponse subtype is ignored and leaves
 * the bar unchanged.
 */
package app.ui.onboarding;

import androidx.lifecycle.Observer;

import android.view.View;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onboarding.PasswordRules;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import java.util.Objects;

/**
 * Builds the password rules message once the rules are loaded, or shows the server error.
 */
public final class PasswordRuleObserver<T> implements Observer {
    public final UserRegistrationFragment fragment;

    @Override
    public void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        if (response instanceof ApiSuccessResponse) {
            fragment.getBinding().smallProgressBar.setVisibility(View.INVISIBLE);
            PasswordRules rules = (PasswordRules) ((ApiSuccessResponse) response).data;
            String msgPasswordRules;
            // A rule whose count is zero or less is left out. The numeric rule starts the string,
            // so when its count is zero the text starts empty and the later parts are appended to
            // that.
            if (rules.getContactMinimumNumeric() > 0) {
                // Each formatted piece takes two arguments: the count, and the fragment's
                // pluralSuffix result for that same count.
                msgPasswordRules = String.format(
                        fragment.getString(R.string.pwd_rule_min_numeric),
                        rules.getContactMinimumNumeric(),
                        fragment.pluralSuffix(Objects.requireNonNull(rules.getContactMinimumNumeric()))
                );
            } else {
                msgPasswordRules = "";
            }
            if (rules.getContactMinimumAlpha() > 0) {
                msgPasswordRules += String.format(
                        fragment.getString(R.string.pwd_rule_min_alphabet),
                        rules.getContactMinimumAlpha(),
                        fragment.pluralSuffix(Objects.requireNonNull(rules.getContactMinimumAlpha()))
                );
            }
            if (rules.getContactMinimumLength() > 0) {
                msgPasswordRules += String.format(
                        fragment.getString(R.string.pwd_rule_min_length),
                        rules.getContactMinimumLength(),
                        fragment.pluralSuffix(Objects.requireNonNull(rules.getContactMinimumLength()))
                );
            }
            // The email validation text is appended in every case, so it is shown even when all
            // three counts are zero.
            msgPasswordRules += fragment.getString(R.string.pwd_rules_validation_email);
            // getContext is required to be non-null, so a fragment detached by the time the
            // response arrives throws here.
            fragment.viewModel.showMessage(
                    Objects.requireNonNull(fragment.getContext()),
                    msgPasswordRules,
                    fragment.getString(R.string.title_password_rules)
            );
        } else if (response instanceof ErrorState) {
            fragment.getBinding().smallProgressBar.setVisibility(View.INVISIBLE);
            fragment.showServerError(((ErrorState) response).error);
        }
    }

    public PasswordRuleObserver(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }
}
