package app.setup.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;

import y.q.b.h_2;

public final class SetupViewModel extends AuthViewModel {

    public final app.prefs.SessionPrefs repository;

    /**
     * The arguments reach the super constructor before they are checked here. A null argument ends
     * the constructor with the throw after h_2.k.
     */
    public SetupViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        if (application == null) {
            h_2.k("application");
            throw null;
        }
        if (repository == null) {
            h_2.k("repository");
            throw null;
        }
        if (preferences == null) {
            h_2.k("preferences");
            throw null;
        }
        // Kept in its own field beside the copy given to the super constructor.
        this.repository = repository;
    }
}
