package h.a.a.a.c.dialog;

import android.app.Application;

import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant;

import app.auth.base.AuthViewModel;
import app.onboarding.state.TenantState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import y.q.b.h_2;

/**
 * Lists and map start empty, and selectedPosition starts at 0.
 */
public final class TenantViewModel extends AuthViewModel {
    public List<TenantState> tenantStates = new ArrayList();
    /**
     * LinkedHashMap iterates keys in the order they were first put.
     */
    public Map<String, Integer> indexByKey = new LinkedHashMap();
    public final List<AsglPropertyTenant> tenants = new ArrayList();
    public int selectedPosition;
    public final app.prefs.SessionPrefs repository;

    public TenantViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        // The base constructor has already received these arguments by the time these checks run.
        if (application == null) {
            h_2.k("application");
            throw null;
        } else if (repository == null) {
            h_2.k("repository");
            throw null;
        } else if (preferences != null) {
            this.repository = repository;
        } else {
            h_2.k("preferences");
            throw null;
        }
    }
}
