package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.main.sdk.common.storage.AppPreferences;
import app.main.sdk.data.repository.AppRepository;

public final class ProfileViewModel extends AuthViewModel {
    public final AppRepository repository;

    /**
     * Each argument is passed to the superclass before its null check, so that constructor always
     * sees the raw values.
     */
    public ProfileViewModel(Application application, AppRepository repository, AppPreferences.Companion preferences) {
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
