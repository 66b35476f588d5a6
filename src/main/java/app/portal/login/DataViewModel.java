/*
 * View model that adds nothing beyond keeping the repository it was built with, after checking
 * that none of its three arguments is null.
 */
package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;

public final class DataViewModel extends AuthViewModel {
    public final app.prefs.SessionPrefs repository;

    public DataViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        // These checks run after the superclass call, so a null argument reaches the superclass
        // first and then ends construction here with an exception naming it.
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        if (repository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "repository");
            throw null;
        }
        if (preferences == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "preferences");
            throw null;
        }
        this.repository = repository;
    }
}
