/*
 * Handles the tenant list response for the tenant selection fragment. Each of the three handled
 * branches hides progress first. Success passes the tenant list to populateTenants, an error shows
 * its code and message, and an empty response passes null to populateTenants. Other response types
 * change nothing.
 */
package app.ui.onboarding;

import androidx.annotation.NonNull;

import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant;

import java.util.List;

import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import androidx.lifecycle.Observer;

/**
 * Observer to observe tenant list response
 */
public final class TenantListObserver<T> implements Observer {
    /** Fragment instance */
    public final TenantSelectionFragment host;

    /**
     * @param host Fragment instance
     */
    public TenantListObserver(@NonNull TenantSelectionFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object result) {
        ApiResponse response = (ApiResponse) result;
        if (response instanceof ApiSuccessResponse) {
            host.setProgressVisible(false);
            // This is an unchecked cast, so the payload is assumed to be a list of
            // AsglPropertyTenant.
            TenantSelectionFragment.Companion.populateTenants(host, (List<AsglPropertyTenant>) ((ApiSuccessResponse) response).data);
        } else if (response instanceof ErrorState) {
            host.setProgressVisible(false);
            host.showError(((ErrorState) response).code, ((ErrorState) response).message);
        } else if (response instanceof ApiEmptyResponse) {
            host.setProgressVisible(false);
            // Null tells populateTenants that the response carried no data.
            TenantSelectionFragment.Companion.populateTenants(host, null);
        }
    }
}
