package app.splash.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.prefs.SessionPrefs;

public final class SplashViewModel extends AuthViewModel {
    /**
     * The same AuthRepository passed to AuthViewModel, kept so splash observers can save and
     * reload authorized entries.
     */
    public final app.prefs.SessionPrefs repository30;

    public SplashViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        this.repository30 = repository;
    }
}
