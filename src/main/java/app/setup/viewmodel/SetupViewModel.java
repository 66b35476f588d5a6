/*
 * View model for setup that passes its three dependencies to AuthViewModel and keeps its own
 * reference to the repository.
 */
package app.setup.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SetupViewModel extends AuthViewModel {

    public final app.prefs.SessionPrefs repository;

    public SetupViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        // These null checks run after super(), which Java requires to come first, so a null
        // argument reaches AuthViewModel before this throws.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        if (repository == null) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            throw null;
        }
        if (preferences == null) {
            Intrinsics.checkNotNullParameter(preferences, "preferences");
            throw null;
        }
        this.repository = repository;
    }
}
