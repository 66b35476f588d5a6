package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;

public final class ProfileViewModel extends AuthViewModel {
    public final app.prefs.SessionPrefs repository;

    /**
     * Each argument is passed to the superclass before its null check, so that constructor always
     * sees the raw values.
     */
    public ProfileViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        if (application == null) {
            y.q.b.h_2.k("application");
            throw null;
        }
        if (repository == null) {
            y.q.b.h_2.k("repository");
            throw null;
        }
        if (preferences == null) {
            y.q.b.h_2.k("preferences");
            throw null;
        }
        this.repository = repository;
    }
}
