package app.viewmodel.experience;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

import app.auth.base.AuthViewModel;
import app.touch.MultiTapTouchListener;

/**
 * View model that keeps the preferences and application context; the authorized entry repository
 * parameter is accepted but neither stored nor passed to the base class.
 */
public final class ExperienceViewModel extends AuthViewModel {
    public MultiTapTouchListener touchListener;
    public final app.prefs2.SessionPrefs.Companion preferences;
    public Context mContext;

    public ExperienceViewModel(@NotNull Application application, @NotNull app.prefs.SessionPrefs repository, @NotNull app.prefs.SessionPrefs experienceRepository, @NotNull app.prefs2.SessionPrefs.Companion preferences) {
        super(application, experienceRepository, preferences);
        this.preferences = preferences;
        // The application, not an activity, is held, so this context outlives any single screen.
        mContext = application;
    }

}
