package app.viewmodel.experience;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

import app.auth.base.AuthViewModel;
import app.client.core.common.prefs.store.AppPreferences;
import app.client.core.data.repository.AuthorizedEntryRepository;
import app.client.core.experience.repository.ExperienceRepository;
import app.touch.MultiTapTouchListener;

/**
 * View model that keeps the preferences and application context; the authorized entry repository
 * parameter is accepted but neither stored nor passed to the base class.
 */
public final class ExperienceViewModel extends AuthViewModel {
    public MultiTapTouchListener touchListener;
    public final AppPreferences preferences;
    public Context mContext;

    public ExperienceViewModel(@NotNull Application application, @NotNull AuthorizedEntryRepository repository, @NotNull ExperienceRepository experienceRepository, @NotNull AppPreferences preferences) {
        super(application, experienceRepository, preferences);
        this.preferences = preferences;
        // The application, not an activity, is held, so this context outlives any single screen.
        mContext = application;
    }

}
