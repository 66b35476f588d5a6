/*
 * View model holding empty LiveData for a name, email and phone number, a fixed version string, a
 * local cache it creates itself, and the repository and preferences it was given.
 */
package app.portal.login;

import android.app.Application;

import app.auth.base.AuthViewModel;

import androidx.lifecycle.MutableLiveData;

public final class VersionViewModel extends AuthViewModel {
    public final MutableLiveData<String> nameLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> emailLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    public final app.prefs.SessionPrefs repository;
    public final app.prefs2.SessionPrefs.Companion preferences;
    /**
     * Each view model instance builds its own cache; it is not passed in, so it cannot be shared
     * through the constructor.
     */
    public final app.prefs.cache.LocalCache localCache = new app.prefs.cache.LocalCache();
    public final String version = "4.12.0.17";

    public VersionViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        // Field initializers have already run when these checks fire; a null argument ends
        // construction with an exception naming it, in the order application, repository,
        // preferences.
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
        this.preferences = preferences;
    }
}
