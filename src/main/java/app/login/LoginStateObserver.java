/*
 * Observes the login response and, when the activity has asked for a password reset, uses the
 * returned access token to request the password-portal URL. That result is handed to
 * ForgotPasswordObserver. The auth API client is built on first use and kept in
 * RetrofitProvider.authApi, so later requests reuse it. A success without a pending reset request
 * does nothing here, and an error shows the login error and hides the progress indicator.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.login.LoginActivity;
import com.elsavo.sdk.common.AuthConstants;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;

import app.auth.RetrofitProvider;
import app.auth.api.IAuthApi;
import app.common.AppContextHolder;
import app.livedata.LiveDataCallAdapterFactory;
import app.network.client.AuthRetrofitModule;
import app.network.client.ApiClient;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.util.AppUtils;

import java.util.Objects;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LoginStateObserver<T> implements Observer<ApiResponse<? extends LoginResponse1>> {
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse<? extends LoginResponse1> response) {
        ApiResponse<? extends LoginResponse1> apiResponse = response;
        if (apiResponse instanceof ApiSuccessResponse) {
            LoginResponse1 loginResponse = ((ApiSuccessResponse<? extends LoginResponse1>) apiResponse).data;
            String accessToken = loginResponse.getAccess_token();
            LoginActivity activity = this.activity;
            // The token is required before the forgotPasswordRequested check, so a success
            // response without a token throws even when no reset was asked for.
            Objects.requireNonNull(accessToken);
            if (activity.forgotPasswordRequested) {
                // The auth API is created once and cached
                if (RetrofitProvider.authApi == null) {
                    // The base URL comes from AppContextHolder.authUrl, which must be set before
                    // the first reset request or the next line throws.
                    String baseUrl = AppContextHolder.authUrl;
                    Objects.requireNonNull(baseUrl);
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
                    Converter.Factory converterFactory =
                            (Converter.Factory) AuthRetrofitModule.converterFactory$delegate.getValue();
                    builder.addConverterFactory(converterFactory);
                    builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
                    // The auth calls reuse the shared HTTP client from ApiClient.
                    builder.client(ApiClient.getClient());
                    RetrofitProvider.authApi = builder.build().create(IAuthApi.class);
                }
                IAuthApi authApi = RetrofitProvider.authApi;
                Objects.requireNonNull(authApi);
                // The token is sent with AuthConstants.bearerPrefix prepended.
                // ForgotPasswordObserver handles the result for the same activity.
                AppUtils.observe(authApi.getPasswordPortalUrl(AuthConstants.bearerPrefix + accessToken), activity,
                        new ForgotPasswordObserver<>(activity));
            }
        } else if (apiResponse instanceof ErrorState) {
            LoginActivity.showLoginError(this.activity, ((ErrorState) apiResponse).error);
            this.activity.setProgressCircularVisible(false);
        }
    }
}
