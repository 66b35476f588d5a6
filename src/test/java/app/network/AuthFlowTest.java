/*
 * Follows the token lifecycle through AuthViewModel, SessionPrefs and the experience API against
 * the local server. It covers client-credential and password grants, a stored token used as the
 * bearer, an expired token refreshed with the call retried, a refused refresh signalled through
 * LiveEventRegistry, and HTTP errors delivered as ErrorState. tearDown clears the stored access
 * token, because SessionPrefs.Companion is a single shared object and would otherwise carry a
 * session into the next test.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Observer;
import org.robolectric.RuntimeEnvironment;

import com.elsavo.sdk.common.models.auth.response.LoginResponse1;

import org.junit.After;
import org.junit.Before;
import static app.LocalServer.await;

import app.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.auth.base.AuthViewModel;
import app.experience.provider.ExperienceApiProvider;
import app.livedata.LiveEventRegistry;
import app.network.model.ApiErrorResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.prefs2.SessionPrefs;
import backend.BackendServer;

/** Token grants, bearer, refresh on 401 and error states, through the app's classes against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthFlowTest {
    private AuthViewModel viewModel;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.pointAppAt(app);
        viewModel = new AuthViewModel(app, new app.prefs.SessionPrefs(), SessionPrefs.Companion);
    }

    @After
    public void tearDown() {
        SessionPrefs.Companion.clearAccessToken();
    }

    /**
     * Asserts that both the access and the refresh token are present, since the refresh test
     * relies on the second.
     */
    private LoginResponse1 passwordToken() throws InterruptedException {
        ApiResponse<LoginResponse1> response = await(viewModel.loginWithPassword("alice@example.com", "Passw0rd!"));
        assertTrue(response instanceof ApiSuccessResponse);
        LoginResponse1 token = ((ApiSuccessResponse<LoginResponse1>) response).data;
        assertNotNull(token.getAccess_token());
        assertNotNull(token.getRefresh_token());
        return token;
    }

    @Test
    public void clientCredentialsToken() throws Exception {
        ApiResponse<LoginResponse1> response = await(viewModel.login(true));
        assertTrue(response instanceof ApiSuccessResponse);
        assertNotNull(((ApiSuccessResponse<LoginResponse1>) response).data.getAccess_token());
    }

    @Test
    public void passwordTokenAndStoredBearer() throws Exception {
        // With no stored token the call gets 401, which shows that the bearer comes only from the
        // saved session.
        ApiResponse<?> anonymous = await(ExperienceApiProvider.getExperienceApi().getRequester());
        assertEquals(401, ((ErrorState<?>) anonymous).code);
        SessionPrefs.Companion.saveAccessToken(passwordToken());
        ApiResponse<?> requester = await(ExperienceApiProvider.getExperienceApi().getRequester());
        assertTrue(requester instanceof ApiSuccessResponse);
    }

    @Test
    public void expiredTokenIsRefreshedAndCallRetried() throws Exception {
        LoginResponse1 token = passwordToken();
        SessionPrefs.Companion.saveAccessToken(token);
        // The server invalidates the tokens it has issued. The first requester call is then
        // refused, the stored refresh token is traded for a new grant, and the call is retried.
        // The inequality shows the new access token was saved.
        BackendServer.expireAccessTokens();
        ApiResponse<?> requester = await(ExperienceApiProvider.getExperienceApi().getRequester());
        assertTrue(requester instanceof ApiSuccessResponse);
        assertNotEquals(token.getAccess_token(), SessionPrefs.Companion.getAccessToken().getAccess_token());
    }

    @Test
    public void refusedRefreshPostsEvent3() throws Exception {
        // A token whose refresh value the server does not know, so the refresh attempt after the
        // 401 is refused. The 3600 is the expiry, and the trailing fields are null.
        SessionPrefs.Companion.saveAccessToken(new LoginResponse1("stale", 3600, "unknown-refresh", "Bearer", null, null, null, null));
        // A no-op observer is attached before the call so the registry's event 3 stream has an
        // observer when it fires.
        Observer<Object> events = value -> { };
        LiveEventRegistry.instance.getOrCreate(3).observeForever(events);
        ApiResponse<?> requester = await(ExperienceApiProvider.getExperienceApi().getRequester());
        assertEquals(401, ((ErrorState<?>) requester).code);
        // Drains the main looper so a value posted from the network thread is in place before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, LiveEventRegistry.instance.getOrCreate(3).getValue());
    }

    @Test
    public void errorStatusArrivesAsErrorState() throws Exception {
        ApiResponse<LoginResponse1> response = await(viewModel.loginWithPassword("alice@example.com", "wrong"));
        // An error status is both an ApiErrorResponse and an ErrorState carrying the HTTP code.
        assertTrue(response instanceof ApiErrorResponse);
        assertEquals(400, ((ErrorState<?>) response).code);
    }
}
