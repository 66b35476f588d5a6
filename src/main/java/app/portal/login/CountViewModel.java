/*
 * View model that holds an integer LiveData, empty until some other code sets it, and keeps the
 * repository it was built with.
 */
package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;

import androidx.lifecycle.MutableLiveData;

public final class CountViewModel extends AuthViewModel {
    public final MutableLiveData<Integer> countLiveData;

    public final app.prefs.SessionPrefs repository;

    /**
     * The parameters put preferences before repository, unlike the other view models here, but the
     * superclass still receives repository first.
     */
    public CountViewModel(Application application, app.prefs2.SessionPrefs.Companion preferences, app.prefs.SessionPrefs repository) {
        super(application, repository, preferences);
        this.countLiveData = new MutableLiveData<>();
        // A null argument ends construction with an exception naming the parameter, checked in the
        // order app, preferences, repository.
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "app");
            throw null;
        }
        if (preferences == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "preferences");
            throw null;
        }
        if (repository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "repository");
            throw null;
        }
        this.repository = repository;
    }
}
