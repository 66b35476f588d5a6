package app.scan;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.prefs.SessionPrefs;

import y.q.b.Intrinsics;

/**
 * View model for the scan screen. ScanResultObserver checks its repository field before a check-in
 * request.
 */
public final class ScanViewModel extends AuthViewModel {
    public final SessionPrefs repository;

    public ScanViewModel(Application application, SessionPrefs experienceRepository, app.prefs2.SessionPrefs.Companion preferences) {
        // AuthViewModel receives the arguments before these null checks run.
        super(application, experienceRepository, preferences);
        if (application == null) {
            Intrinsics.throwParameterIsNullException("application");
            throw null;
        } else if (experienceRepository == null) {
            Intrinsics.throwParameterIsNullException("experienceRepository");
            throw null;
        } else if (preferences == null) {
            Intrinsics.throwParameterIsNullException("preferences");
            throw null;
        } else {
            this.repository = experienceRepository;
        }
    }
}
