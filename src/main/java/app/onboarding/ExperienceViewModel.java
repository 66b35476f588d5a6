package app.onboarding;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.data.ExperienceRepository;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the onboarding screen. It keeps the repository it was given so callers can reach
 * it after construction.
 */
public final class ExperienceViewModel extends AuthViewModel {

    public final ExperienceRepository repository;

    public ExperienceViewModel(final Application application,
                               final ExperienceRepository repository,
                               final AppPreferences preferences) {
        // AuthViewModel receives the arguments before the null checks below run.
        super(application, repository, preferences);

        if (application == null) {
            // throwParameterIsNullException always throws. The throw null after it only ends the
            // branch for Java's flow analysis.
            Intrinsics.throwParameterIsNullException("application");
            throw null;
        }

        if (repository == null) {
            Intrinsics.throwParameterIsNullException("repository");
            throw null;
        }

        if (preferences == null) {
            Intrinsics.throwParameterIsNullException("preferences");
            throw null;
        }

        this.repository = repository;
    }
}
