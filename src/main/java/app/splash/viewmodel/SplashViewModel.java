package app.splash.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.prefs.SessionPrefs;
import app.prefs2.AuthRepository;

public final class SplashViewModel extends AuthViewModel {
    /**
     * The same AuthRepository passed to AuthViewModel, kept so splash observers can save and
     * reload authorized entries.
     */
    public final AuthRepository repository30;

    public SplashViewModel(Application application, AuthRepository repository, SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        this.repository30 = repository;
    }
}
