/*
 * View model that stores the repository it is given, after its three constructor arguments pass a
 * null check; everything else comes from the auth base class.
 */
package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;

public final class ProfileViewModel extends AuthViewModel {
    public final app.prefs.SessionPrefs repository;

    public ProfileViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        // A null argument ends construction with an exception naming it, though the superclass
        // call above has already received the value.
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
