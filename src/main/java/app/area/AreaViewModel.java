package app.area;

import android.app.Application;

import com.elsavo.sdk.common.models.experience.response.Requester;

import app.auth.base.AuthViewModel;
import app.data.ExperienceRepository;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the area screen. It keeps both repository and preferences so the base area can be
 * read from the stored requester.
 */
public final class AreaViewModel extends AuthViewModel {
    public final AppPreferences preferences;
    public final ExperienceRepository repository;

    public AreaViewModel(Application application,
                         ExperienceRepository repository,
                         AppPreferences preferences) {
        super(application, repository, preferences);
        if (application == null) {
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
        this.preferences = preferences;
    }

    /**
     * Returns null when preferences hold no requester. Otherwise returns the requester's base area
     * as it is.
     */
    public final Requester.BaseArea getBaseArea() {
        final Requester requester = preferences.getRequester();
        return requester != null ? requester.getBaseArea() : null;
    }
}
