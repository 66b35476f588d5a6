/*
 * View model for scanning that forwards its arguments to the shared auth view model and keeps the
 * session prefs as repository, which ScanResultObserver requires to be non-null before it requests
 * a check-in. The arguments are checked in the order application, repository, preferences, after
 * the superclass constructor has run, and a null one throws through Kotlin's parameter check.
 */
package app.scan;

import android.app.Application;

import app.auth.base.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScanViewModel extends AuthViewModel {
    public final app.prefs.SessionPrefs repository;

    public ScanViewModel(Application application, app.prefs.SessionPrefs experienceRepository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, experienceRepository, preferences);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        } else if (experienceRepository == null) {
            Intrinsics.checkNotNullParameter(experienceRepository, "experienceRepository");
            throw null;
        } else if (preferences == null) {
            Intrinsics.checkNotNullParameter(preferences, "preferences");
            throw null;
        } else {
            this.repository = experienceRepository;
        }
    }
}
