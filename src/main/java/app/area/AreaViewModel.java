/*
 * Holds the session prefs handed to the shared auth view model and exposes the base area of the
 * stored requester. The constructor passes all three arguments to the superclass first, then
 * rejects any null one with Kotlin's parameter check before keeping its own references.
 */
package app.area;

import android.app.Application;

import com.elsavo.sdk.common.models.experience.response.Requester;

import app.auth.base.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AreaViewModel extends AuthViewModel {
    public final app.prefs2.SessionPrefs.Companion preferences;
    public final app.prefs.SessionPrefs repository;

    public AreaViewModel(Application application,
                         app.prefs.SessionPrefs repository,
                         app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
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
        this.preferences = preferences;
    }

    /**
     * Returns null when preferences holds no requester; otherwise returns the requester's own base
     * area, which may itself be null.
     */
    public final Requester.BaseArea getBaseArea() {
        final Requester requester = preferences.getRequester();
        return requester != null ? requester.getBaseArea() : null;
    }
}
