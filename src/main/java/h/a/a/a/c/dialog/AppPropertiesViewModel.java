package h.a.a.a.c.dialog;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.models.auth.response.LoginResponse1;
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;

import app.prefs.SessionPrefs;
import app.auth.base.AuthViewModel;
import app.network.model.ApiResponse;
import app.onboarding.state.AppPropertiesState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists and map start empty, and position starts at 0.
 */
public final class AppPropertiesViewModel extends AuthViewModel {
    public final SessionPrefs repository;
    /**
     * Not final, so the list and map may be replaced whole; properties is final and can only
     * change in place.
     */
    public List<AppPropertiesState> experiences = new ArrayList();
    public Map<String, Integer> experienceIndex = new LinkedHashMap();
    public final List<AsglAppProperties> properties = new ArrayList();
    public int position;
    public String query = "";

    public AppPropertiesViewModel(Application application, SessionPrefs experienceRepository, SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, experienceRepository, preferences);
        // super runs first, as Java requires, so the base class gets these arguments before they
        // are null-checked.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        } else if (experienceRepository == null) {
            Intrinsics.checkNotNullParameter(experienceRepository, "experienceRepository");
            throw null;
        } else if (repository == null) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            throw null;
        } else if (preferences != null) {
            this.repository = repository;
        } else {
            Intrinsics.checkNotNullParameter(null, "preferences");
            throw null;
        }
    }

    /**
     * An app-only token (account scope); the properties are then fetched with it.
     */
    public final LiveData<ApiResponse<LoginResponse1>> loadProperties() {
        return login(true);
    }
}
