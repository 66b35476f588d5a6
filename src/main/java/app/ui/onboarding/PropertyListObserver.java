/*
 * Handles the properties response for the property selection fragment. On success it stores the
 * list on the fragment, shows it, enables pull-to-refresh with a colour and a
 * PropertyRefreshListener, and then hides progress. An error shows its code and message, and an
 * empty response shows a null list. Each of the three handled branches ends with
 * setRefreshing(false), so a pull-to-refresh spinner stops whatever the outcome. Other response
 * types leave the screen as it is.
 */
package app.ui.onboarding;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;

import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Observer to observe properties list response
 */
public final class PropertyListObserver<T> implements Observer {

    /** Fragment instance */
    public final PropertySelectionFragment host;

    /**
     * @param host Fragment instance
     */
    public PropertyListObserver(@NonNull PropertySelectionFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object result) {
        ApiResponse response = (ApiResponse) result;
        if (response instanceof ApiSuccessResponse) {
            // This is an unchecked cast, so the payload is assumed to be a list of
            // AsglAppProperties.
            @NonNull final List<AsglAppProperties> props = (List<AsglAppProperties>) ((ApiSuccessResponse) response).data;
            //Update with the selected property
            host.propertyList = props;

            host.populateProperties(props);
            SwipeRefreshLayout refresh = host.binding.swipeRefresh;
            // Pull-to-refresh is enabled only in this success branch. The error and empty branches
            // leave its enabled state untouched.
            refresh.setEnabled(true);
            refresh = host.binding.swipeRefresh;
            refresh.setColorSchemeResources(R.color.refresh_progress_color);
            // Each success installs a new listener, which replaces the previous one.
            host.binding.swipeRefresh.setOnRefreshListener(new PropertyRefreshListener(host));
            host.showProgress(false);
            Log.d(host.logTag, "Properties fetch success");
            host.binding.swipeRefresh.setRefreshing(false);
        } else if (response instanceof ErrorState) {
            host.showProgress(false);
            host.showError(((ErrorState) response).code, ((ErrorState) response).message);
            Log.d(host.logTag, "Properties fetch failure");
            host.binding.swipeRefresh.setRefreshing(false);
        } else if (response instanceof ApiEmptyResponse) {
            host.showProgress(false);
            // Null stands for an empty result when the list is populated.
            host.populateProperties(null);
            host.binding.swipeRefresh.setRefreshing(false);
        }
    }
}
