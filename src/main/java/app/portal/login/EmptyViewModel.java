/*
 * View model with no members of its own: the constructor hands application, repository and
 * preferences to the superclass and then rejects any that is null.
 */
package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;

public final class EmptyViewModel extends AuthViewModel {

    public EmptyViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        // The first null argument, in the order application, repository, preferences, is the one
        // named in the exception.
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
    }
}
