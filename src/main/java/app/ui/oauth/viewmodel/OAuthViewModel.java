package app.ui.oauth.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.AuthConstants;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;

import org.jetbrains.annotations.NotNull;

import app.auth.RetrofitProvider;
import app.auth.api.IAuthApi;
import app.auth.base.AuthViewModel;
import app.common.AppContextHolder;
import app.livedata.LiveDataCallAdapterFactory;
import app.network.client.ApiClient;
import app.network.client.AuthRetrofitModule;
import app.network.model.ApiResponse;
import app.prefs.SessionPrefs;
import app.touch.MultiTapTouchListener;
import retrofit2.Retrofit;

/**
 * ViewModel used by the OAuth login screen.
 */
public final class OAuthViewModel extends AuthViewModel {
    public MultiTapTouchListener.OnMultiTapListener multiTouchListener;
    /**
     * Public so the login observers can save and read authorized entries; the same instance also
     * goes to the base class.
     */
    public final app.prefs.SessionPrefs experienceRepository;

    public OAuthViewModel(@NotNull Application application, @NotNull app.prefs.SessionPrefs repository, @NotNull app.prefs.SessionPrefs experienceRepository, @NotNull app.prefs2.SessionPrefs.Companion preferences) {
        super(application, experienceRepository, preferences);
        this.experienceRepository = experienceRepository;
    }

    /**
     * Exchanges the authorization code from the sign-in page for the user's tokens, proving the
     * PKCE verifier whose challenge went into the authorize URL.
     */
    public final LiveData<ApiResponse<LoginResponse1>> postAuthorize(String code, String codeVerifier) {
        if (RetrofitProvider.authApi == null) {
            RetrofitProvider.authApi = new Retrofit.Builder()
                    .baseUrl(RetrofitProvider.baseUrl)
                    .addConverterFactory(AuthRetrofitModule.converterFactory)
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .client(ApiClient.getClient())
                    .build()
                    .create(IAuthApi.class);
        }
        return RetrofitProvider.authApi.getAuthorizationToken(AuthConstants.clientId, AuthConstants.clientSecret,
                AuthConstants.authGrantType, code, codeVerifier, AuthConstants.redirectUri);
    }

    /**
     * Only the app's own tenant keeps authorized entries; any other tenant goes straight home.
     */
    public final boolean isDefaultTenant() {
        return !isOlaTenant();
    }

    /**
     * The app's own tenant carries its own brand, so the "powered by" logo is not shown.
     */
    public final boolean shouldHidePoweredBy() {
        return isOlaTenant();
    }
}
