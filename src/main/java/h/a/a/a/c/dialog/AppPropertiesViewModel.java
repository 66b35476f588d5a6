package h.a.a.a.c.dialog;

import android.app.Application;

import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;

import app.auth.base.AuthViewModel;
import app.onboarding.state.AppPropertiesState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import y.q.b.h_2;

/**
 * Lists and map start empty, and selectedPosition starts at 0.
 */
public final class AppPropertiesViewModel extends AuthViewModel {
    public final app.prefs.SessionPrefs experienceRepository;
    /**
     * Not final, so the list and map may be replaced whole; appProperties is final and can only
     * change in place.
     */
    public List<AppPropertiesState> appPropertiesStates = new ArrayList();
    public Map<String, Integer> indexByKey = new LinkedHashMap();
    public final List<AsglAppProperties> appProperties = new ArrayList();
    public int selectedPosition;
    public String selectedId = "";

    public AppPropertiesViewModel(Application application, app.prefs.SessionPrefs experienceRepository, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, experienceRepository, preferences);
        // super runs first, as Java requires, so the base class gets these arguments before they
        // are null-checked.
        if (application == null) {
            h_2.k("application");
            throw null;
        } else if (experienceRepository == null) {
            h_2.k("experienceRepository");
            throw null;
        } else if (repository == null) {
            h_2.k("repository");
            throw null;
        } else if (preferences != null) {
            this.experienceRepository = experienceRepository;
        } else {
            h_2.k("preferences");
            throw null;
        }
    }
}
