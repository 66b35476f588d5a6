package app.ui.onboarding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.AuthConstants;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;
import com.elsavo.sdk.common.models.onboarding.request.CreatePersonBody;

import app.auth.RetrofitProvider;
import app.auth.api.IAuthApi;
import app.common.AppContextHolder;
import app.experience.api.ExperienceApi;
import app.experience.provider.ExperienceApiProvider;
import app.livedata.LiveDataCallAdapterFactory;
import app.network.client.ApiClient;
import app.network.client.AuthRetrofitModule;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.util.AppUtils;
import h.a.a.a.c.dialog.MessageDialogViewModel;

import androidx.lifecycle.Observer;

import retrofit2.Retrofit;

import java.util.Objects;

/**
 * Observer to observe the access token response
 */
public final class TokenResultObserver<T> implements Observer {

    /** User registration fragment instance */
    public final UserRegistrationFragment host;

    /**
     * <code>true</code> to call the auth API, <code>false</code> to create the person
     */
    public final boolean useRetrofit;

    /**
     * @param host User registration fragment instance
     * @param useRetrofit <code>true</code> to call the auth API, <code>false</code> to create the person
     */
    public TokenResultObserver(@NonNull UserRegistrationFragment host, boolean useRetrofit) {
        this.host = host;
        this.useRetrofit = useRetrofit;
    }

    /**
     * Handles state of the token request
     * @param result the response of the request, an
     * <code>ApiSuccessResponse</code> or an <code>ErrorState</code>
     */
    @Override
    public final void onChanged(Object result) {
        ApiResponse response = (ApiResponse) result;
        // A success must carry a LoginResponse1. useRetrofit then decides between password rules
        // and creating the person.
        if (response instanceof ApiSuccessResponse) {
            String token = ((LoginResponse1) ((ApiSuccessResponse) response).data).getAccess_token();
            if (useRetrofit) {
                // Build the auth API once and reuse it
                if (RetrofitProvider.authApi == null) {
                    // The auth API is built on first use and kept in a static field. Later calls
                    // reuse it, so the base URL and client are read only once.
                    RetrofitProvider.authApi = new Retrofit.Builder().baseUrl(AppContextHolder.authUrl)
                            .addConverterFactory(AuthRetrofitModule.converterFactory)
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .client(ApiClient.getClient())
                            .build().create(IAuthApi.class);
                }
                IAuthApi api = RetrofitProvider.authApi;
                // The token gets BEARER_PREFIX. The host is the lifecycle owner, and
                // PasswordRuleObserver handles the response.
                AppUtils.observeOnce(api.getPasswordRules(AuthConstants.bearerPrefix + token), host, new PasswordRuleObserver<>(host));
            } else {
                // ViewModel instance of UserRegistrationFragment
                final MessageDialogViewModel viewModel = host.viewModel;
                // The body is built from the form as it stands when the token arrives.
                CreatePersonBody body = host.buildRequestBody();
                // Fails fast if the view model has no repository, though the call itself goes
                // through ExperienceApiProvider.
                Objects.requireNonNull(viewModel.repository);
                ExperienceApi dataInstance = ExperienceApiProvider.getExperienceApi();
                // CreatePersonObserver handles the creation result, bound to the host's lifecycle.
                AppUtils.observeOnce((LiveData) dataInstance.createPerson(body, AuthConstants.bearerPrefix + token), host, new CreatePersonObserver(host));
            }
        } else if (response instanceof ErrorState) {
            // On error the form is re-enabled so the user can retry. The password-rule bar is
            // hidden only in the auth branch.
            host.showServerError(((ErrorState) response).code);
            host.showProgress(false);
            host.setFormEnabled(true);
            if (useRetrofit) {
                // Hide the password rule progress bar
                ProgressBar progressBar = host.getBinding().smallProgressBar;
                // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift.
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }
}
