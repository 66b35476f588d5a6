package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;

public final class EmptyViewModel extends AuthViewModel {

    /**
     * Validates its arguments only after passing them to the superclass, and keeps no fields of
     * its own.
     */
    public EmptyViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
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
    }
}
