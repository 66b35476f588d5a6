package app.portal.login;

import android.app.Application;

import app.main.sdk.common.storage.AppPreferences;

import d0.q.n;

public final class SessionViewModel extends d0.q.a {
    public final n<String> appUrl;

    public final n<String> contentUrl;

    public SessionViewModel(Application application) {
        super(application);
        if (application == null) {
            y.q.b.h_2.k("app");
            throw null;
        }
        // Both URLs are read once at construction; nothing in this class refreshes them
        // afterwards.
        n<String> appUrl = new n<>();
        AppPreferences.Companion preferences = AppPreferences.Companion;
        appUrl.k(preferences.getAppUrl());
        this.appUrl = appUrl;
        n<String> contentUrl = new n<>();
        contentUrl.k(preferences.getContentUrl());
        this.contentUrl = contentUrl;
    }
}
