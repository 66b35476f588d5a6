/*
 * Backs the password-login screen. It detects whether the screen was opened after a refresh-token
 * expiry, checks the email and password fields, and forwards login and password-reset token
 * requests to the inherited AuthViewModel calls. It keeps the application as its context and holds
 * the preferences companion it was given.
 */
package app.viewmodel.experience;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

import app.auth.base.AuthViewModel;
import app.network.model.ApiResponse;
import app.prefs.SessionPrefs;
import app.touch.MultiTapTouchListener;

import com.elsavo.experience.utils.enums.VALIDATION;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;

public final class ExperienceViewModel extends AuthViewModel {
    public MultiTapTouchListener.OnMultiTapListener multiTouchListener;
    public final app.prefs2.SessionPrefs.Companion preferences;
    public Context context;

    public ExperienceViewModel(@NotNull Application application, @NotNull SessionPrefs repository, @NotNull SessionPrefs experienceRepository, @NotNull app.prefs2.SessionPrefs.Companion preferences) {
        super(application, experienceRepository, preferences);
        this.preferences = preferences;
        context = application;
    }

    /**
     * True when the screen was opened because the refresh token expired.
     */
    public final boolean isExpired(Intent intent) {
        return intent != null && intent.getBooleanExtra("refresh_token_expired", false);
    }

    /**
     * USERNAME, PASSWORD or FAILURE name what is missing (both for FAILURE); SUCCESS when both are
     * given.
     */
    public final VALIDATION getFormValidation(String email, String password) {
        // Only the email is trimmed: an email of three spaces counts as missing, while a password
        // of one space counts as given.
        boolean noEmail = email == null || email.trim().isEmpty();
        boolean noPassword = password == null || password.isEmpty();
        if (noEmail && noPassword) {
            // Example: a null email with an empty password gives FAILURE, while "a@b" with an
            // empty password gives PASSWORD.
            return VALIDATION.FAILURE;
        }
        if (noEmail) {
            return VALIDATION.USERNAME;
        }
        return noPassword ? VALIDATION.PASSWORD : VALIDATION.SUCCESS;
    }

    public final LiveData<ApiResponse<LoginResponse1>> login(String email, String password) {
        // loginWithPassword comes from AuthViewModel, and this method adds nothing to it.
        return loginWithPassword(email, password);
    }

    /**
     * An app-only token; false asks for the contact scope the password portal takes.
     */
    public final LiveData<ApiResponse<LoginResponse1>> requestPasswordReset(boolean useAccountScope) {
        return login(useAccountScope);
    }
}
