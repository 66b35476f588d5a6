package app.ui.oauth.viewmodel;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import app.auth.base.AuthViewModel;
import app.touch.MultiTapTouchListener;

/**
 * ViewModel used by the OAuth login screen.
 */
public final class OAuthViewModel extends AuthViewModel {
    public MultiTapTouchListener touchListener;
    /**
     * Public so the login observers can save and read authorized entries; the same instance also
     * goes to the base class.
     */
    public final app.prefs.SessionPrefs experienceRepository;

    public OAuthViewModel(@NotNull Application application, @NotNull app.prefs.SessionPrefs repository, @NotNull app.prefs.SessionPrefs experienceRepository, @NotNull app.prefs2.SessionPrefs.Companion preferences) {
        super(application, experienceRepository, preferences);
        this.experienceRepository = experienceRepository;
    }

}
