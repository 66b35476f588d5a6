/*
 * View model that adds no state or behaviour of its own: the constructor passes application,
 * repository and preferences to the superclass and then throws if any of them is null.
 */
package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataViewModel extends AuthViewModel {

    public LiveDataViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        // Null checks run after the superclass call, in the order application, repository,
        // preferences, and the first null one is named in the exception.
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
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
