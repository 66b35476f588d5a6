/*
 * View model that forwards its arguments to the shared auth view model and keeps the session prefs
 * repository for its own use. The superclass constructor runs before the null checks, so a null
 * argument first reaches the superclass and is only then rejected by Kotlin's parameter check.
 */
package app.onboarding;

import android.app.Application;

import app.auth.base.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceViewModel extends AuthViewModel {

    public final app.prefs.SessionPrefs repository;

    public ExperienceViewModel(final Application application,
                               final app.prefs.SessionPrefs repository,
                               final app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);

        if (application == null) {
            // checkNotNullParameter always throws here. The throw null after it only ends the
            // branch for Java's flow analysis.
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
    }
}
