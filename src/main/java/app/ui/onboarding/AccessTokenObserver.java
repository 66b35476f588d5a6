/*
 * Reacts to the result of an access-token request made for the property selection fragment. On
 * success it reads the access token from the login response, shows progress according to the
 * loading flag, and requests the app properties with that token as a bearer header;
 * AppUtils.observeOnce hands the result to a PropertyListObserver bound to the same fragment. On
 * an error state it shows the error code and message and hides progress. Other response types
 * change nothing.
 */
package app.ui.onboarding;

import android.util.Log;

import androidx.annotation.NonNull;

import app.experience.api.ExperienceApi;
import app.experience.provider.ExperienceApiProvider;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.util.AppUtils;
import h.a.a.a.c.dialog.AppPropertiesViewModel;

import com.elsavo.sdk.common.AuthConstants;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;

import androidx.lifecycle.Observer;

import java.util.Objects;

/**
* Observer to observe token response for fetching properties
*/
public final class AccessTokenObserver<T> implements Observer {

    /** Fragment instance */
    public final PropertySelectionFragment host;

    /** Check for the progressbar visibility */
    public final boolean loading;

    /**
    * @param host Fragment instance
    * @param loading Check for the progressbar visibility
    */
    public AccessTokenObserver(@NonNull PropertySelectionFragment host, boolean loading) {

        this.host = host;
        this.loading = loading;
    }

    @Override
    public final void onChanged(Object result) {
        // The cast throws ClassCastException if the observed value is not an ApiResponse.
        ApiResponse response = (ApiResponse) result;
        if (response instanceof ApiSuccessResponse) {
            // The success payload must be a LoginResponse1, or this cast throws.
            String token = ((LoginResponse1) ((ApiSuccessResponse) response).data).getAccess_token();
            host.showProgress(loading);
            AppPropertiesViewModel viewModel = host.propertySelectionViewModel;
            // Throws NullPointerException when the view model has no repository, so no property
            // request is sent in that case.
            Objects.requireNonNull(viewModel.repository);
            // Fetch the properties with the new access token
            ExperienceApi api = ExperienceApiProvider.getExperienceApi();
            AppUtils.observeOnce(api.getAppProperties(AuthConstants.bearerPrefix + token), host, new PropertyListObserver<>(host));
            Log.d(host.logTag, "Access token fetch success");
        } else if (response instanceof ErrorState) {
            // The error is shown first and progress is hidden afterwards.
            host.showError(((ErrorState) response).code, ((ErrorState) response).message);
            host.showProgress(false);
            Log.d(host.logTag, "Access token fetch failure");
        }
    }
}
