/*
 * View model that keeps the repository and preferences it is given and offers one call, which
 * fetches custom dynamic buttons for a URL through the experience API provider. The result comes
 * back as LiveData wrapping an API response, for the caller to observe.
 */
package app.portal.login;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.auth.base.AuthViewModel;
import app.experience.provider.ExperienceApiProvider;
import app.network.model.ApiResponse;

import com.elsavo.sdk.common.models.experience.response.building.CustomDynamicButtons;

public final class ConfigViewModel extends AuthViewModel {
    public final app.prefs.SessionPrefs repository;
    public final app.prefs2.SessionPrefs.Companion prefs;

    public ConfigViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        // The superclass has already received all three arguments by this point; a null one then
        // ends construction with an exception naming it.
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "app");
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
        this.prefs = preferences;
    }

    public final LiveData<ApiResponse<CustomDynamicButtons>> getCarouselPagesApi(String url) {
        // The URL is passed through unchanged, and neither stored field is read, so the call
        // depends only on the static provider.
        return ExperienceApiProvider.getExperienceApi().getCustomButtons(url);
    }
}
