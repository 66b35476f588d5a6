/*
 * Holds the state of a tenant list screen: tenants with the tenantIndex map, the raw
 * AsglPropertyTenant list and a count, next to the SessionPrefs repository. requesterLogin only
 * delegates to AuthViewModel.login(true) and returns its LiveData.
 */
package h.a.a.a.c.dialog;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.models.auth.response.LoginResponse1;
import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant;

import app.prefs.SessionPrefs;
import app.auth.base.AuthViewModel;
import app.network.model.ApiResponse;
import app.onboarding.state.TenantState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists and map start empty, and count starts at 0.
 */
public final class TenantViewModel extends AuthViewModel {
    public List<TenantState> tenants = new ArrayList();
    /**
     * This is a LinkedHashMap, so iterating it follows the order in which keys were first added.
     */
    public Map<String, Integer> tenantIndex = new LinkedHashMap();
    public final List<AsglPropertyTenant> properties = new ArrayList();
    public int count;
    public final SessionPrefs repository;

    public TenantViewModel(Application application, SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        // super runs before the null checks, so AuthViewModel receives the same repository even
        // when this constructor then throws.
        super(application, repository, preferences);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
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
     * An app-only token (account scope) for the anonymous tenant list.
     */
    public final LiveData<ApiResponse<LoginResponse1>> requesterLogin() {
        // Observe the returned LiveData to receive the ApiResponse that wraps LoginResponse1.
        return login(true);
    }
}
