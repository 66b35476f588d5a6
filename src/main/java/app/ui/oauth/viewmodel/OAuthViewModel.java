package app.ui.oauth.viewmodel;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import app.auth.base.AuthViewModel;
import app.client.core.common.prefs.store.AppPreferences;
import app.client.core.data.repository.AuthorizedEntryRepository;
import app.client.core.experience.repository.ExperienceRepository;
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
    public final ExperienceRepository experienceRepository;

    public OAuthViewModel(@NotNull Application application, @NotNull AuthorizedEntryRepository repository, @NotNull ExperienceRepository experienceRepository, @NotNull AppPreferences preferences) {
        super(application, experienceRepository, preferences);
        this.experienceRepository = experienceRepository;
    }

}
