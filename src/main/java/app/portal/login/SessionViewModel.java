package app.portal.login;

import android.app.Application;


import d0.q.n;

public final class SessionViewModel extends androidx.lifecycle.AndroidViewModel {
    public final n<String> appUrl;

    public final n<String> contentUrl;

    public SessionViewModel(Application application) {
        super(application);
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "app");
            throw null;
        }
        // Both URLs are read once at construction; nothing in this class refreshes them
        // afterwards.
        n<String> appUrl = new n<>();
        app.prefs2.SessionPrefs.Companion preferences = app.prefs2.SessionPrefs.Companion;
        appUrl.k(preferences.getAppUrl());
        this.appUrl = appUrl;
        n<String> contentUrl = new n<>();
        contentUrl.k(preferences.getContentUrl());
        this.contentUrl = contentUrl;
    }
}
