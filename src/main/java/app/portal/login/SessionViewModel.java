/*
 * View model, built on AndroidViewModel instead of the auth base class, that exposes the app URL
 * and the content URL as LiveData, each set once at construction from the static preferences
 * companion.
 */
package app.portal.login;

import android.app.Application;


import androidx.lifecycle.MutableLiveData;

public final class SessionViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableLiveData<String> appUrl;

    public final MutableLiveData<String> contentUrl;

    public SessionViewModel(Application application) {
        super(application);
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "app");
            throw null;
        }
        MutableLiveData<String> appUrl = new MutableLiveData<>();
        app.prefs2.SessionPrefs.Companion preferences = app.prefs2.SessionPrefs.Companion;
        // LiveData.setValue must be called on the main thread, so this view model has to be
        // created there.
        appUrl.setValue(preferences.getAppUrl());
        this.appUrl = appUrl;
        MutableLiveData<String> contentUrl = new MutableLiveData<>();
        contentUrl.setValue(preferences.getContentUrl());
        this.contentUrl = contentUrl;
    }
}
