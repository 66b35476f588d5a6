/*
 * Exercises sign-in, password reset and self-registration end to end. View models and the app's
 * API interfaces talk to a local HTTP server whose stored state the tests can read back. setUp
 * points the app at that server and resets the cached API clients. tearDown clears the stored
 * access token so no session carries into the next test. Results are waited for with
 * LocalServer.await, and data() unwraps a success or fails the test. Bearer headers are built by
 * prefixing a granted access token.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;


import com.elsavo.experience.utils.enums.VALIDATION;
import com.elsavo.sdk.common.AuthConstants;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;
import com.elsavo.sdk.common.models.experience.request.TenantDirectoryParams;
import com.elsavo.sdk.common.models.experience.response.Requester;
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;
import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant;
import com.elsavo.sdk.common.models.onboarding.CreatePerson;
import com.elsavo.sdk.common.models.onboarding.request.CreatePersonBody;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import static app.LocalServer.await;

import app.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import app.auth.RetrofitProvider;
import app.experience.api.ExperienceApi;
import app.experience.provider.ExperienceApiProvider;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.prefs2.SessionPrefs;
import app.viewmodel.experience.ExperienceViewModel;
import backend.BackendServer;
import h.a.a.a.c.dialog.AppPropertiesViewModel;
import h.a.a.a.c.dialog.TenantViewModel;

/**
 * Password sign-in, forgot password and self-registration through the login and onboarding view
 * models and the app's API interfaces, against the local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginOnboardingViewModelTest {
    private Application app;
    private String base;
    private ExperienceViewModel login;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The returned base URL is kept to check the password-reset portal URL, which the server
        // builds on it.
        base = LocalServer.pointAppAt(app);
        RetrofitProvider.authApi = null;
        ExperienceApiProvider.experienceApi = null;
        app.prefs.SessionPrefs store = new app.prefs.SessionPrefs();
        // The same preferences store is passed for two constructor roles, next to the static
        // SessionPrefs companion.
        login = new ExperienceViewModel(app, store, store, SessionPrefs.Companion);
    }

    @After
    public void tearDown() {
        SessionPrefs.Companion.clearAccessToken();
    }

    /**
     * On anything but ApiSuccessResponse the assertion fails with the response's own text in the
     * message, so a server error shows up in the failure. The cast only runs after that check.
     */
    private static <T> T data(ApiResponse<T> response) {
        assertTrue("not a success: " + response, response instanceof ApiSuccessResponse);
        return ((ApiSuccessResponse<T>) response).data;
    }

    @Test
    public void missingFieldsAreRefusedBeforeAnythingIsSent() {
        // Validation order: both fields empty gives FAILURE rather than USERNAME. A
        // whitespace-only username counts as missing, and a present username with an empty
        // password gives PASSWORD.
        assertEquals(VALIDATION.FAILURE, login.getFormValidation("", ""));
        assertEquals(VALIDATION.USERNAME, login.getFormValidation("  ", "Passw0rd!"));
        assertEquals(VALIDATION.PASSWORD, login.getFormValidation("alice@example.com", ""));
        assertEquals(VALIDATION.SUCCESS, login.getFormValidation("alice@example.com", "Passw0rd!"));
    }

    @Test
    public void expiredSessionIsToldByTheIntent() {
        // Expiry comes only from the boolean extra "refresh_token_expired"; an intent without it
        // counts as not expired.
        assertTrue(login.isExpired(new Intent().putExtra("refresh_token_expired", true)));
        assertFalse(login.isExpired(new Intent()));
    }

    @Test
    public void passwordSignInReachesAnActiveRequester() throws Exception {
        LoginResponse1 token = data(await(login.login("alice@example.com", "Passw0rd!")));
        // An anonymous requester call is refused with 401 (see AuthFlowTest). The authorized call
        // that follows shows this call leaves the token stored as the session.
        login.clearSessionIfNeeded(true, token);
        Requester requester = data(await(ExperienceApiProvider.getExperienceApi().getRequester()));
        assertTrue(requester.isActive());
        assertEquals("alice@example.com", requester.getEmail());
    }

    @Test
    public void wrongPasswordIsRefusedWith400() throws Exception {
        ApiResponse<LoginResponse1> response = await(login.login("alice@example.com", "wrong"));
        // The response is cast to ErrorState without a type check, so an unexpected success fails
        // here with a ClassCastException.
        assertEquals(400, ((ErrorState<?>) response).code);
    }

    @Test
    public void forgotPasswordGetsThePortalUrlWithAContactToken() throws Exception {
        // The reset token from requestPasswordReset(false) is used as the bearer for the
        // portal-URL lookup.
        LoginResponse1 token = data(await(login.requestPasswordReset(false)));
        LoginResponse1 portal = data(await(RetrofitProvider.authApi.getPasswordPortalUrl(AuthConstants.bearerPrefix + token.getAccess_token())));
        assertEquals(base + "password/reset", portal.getUrlFragment());
    }

    @Test
    public void registrationCreatesAPersonWhoCanSignIn() throws Exception {
        app.prefs.SessionPrefs store = new app.prefs.SessionPrefs();
        AppPropertiesViewModel properties = new AppPropertiesViewModel(app, store, store, SessionPrefs.Companion);
        TenantViewModel tenants = new TenantViewModel(app, store, SessionPrefs.Companion);
        ExperienceApi api = ExperienceApiProvider.getExperienceApi();

        // Registration uses two grants: the token from loadProperties lists the properties, and a
        // separate requesterLogin token lists tenants and creates the person.
        String bearer = AuthConstants.bearerPrefix + data(await(properties.loadProperties())).getAccess_token();
        List<AsglAppProperties> list = data(await(api.getAppProperties(bearer)));
        // Takes the first entry of each seeded list, so the test depends on the server's seed
        // order.
        AsglAppProperties harbor = list.get(0);
        assertEquals("Harbor Tower", harbor.getPropertyName());

        bearer = AuthConstants.bearerPrefix + data(await(tenants.requesterLogin())).getAccess_token();
        List<AsglPropertyTenant> orgs = data(await(api.getPropertyTenants(bearer, new TenantDirectoryParams(harbor.getPropertyId(), false))));
        AsglPropertyTenant acme = orgs.get(0);
        assertEquals("Acme Corp", acme.getOrganizationName());

        // The organization id comes back as a string and is parsed to a long; a non-numeric id
        // would throw NumberFormatException here.
        CreatePersonBody body = new CreatePersonBody(null, harbor.getPropertyId(), "dana@example.com", "Dana", "Diaz",
                Long.parseLong(acme.getOrganizationId()), "Secret123",
                Collections.singletonList(new CreatePersonBody.PhoneNumber("Mobile", "(617) 555-0199", true)));
        data(await(api.createPerson(body, bearer)));
        // The server state is serialized JSON text, so the new person and phone category are
        // checked by substring.
        assertTrue(BackendServer.state("persons").contains("\"firstName\":\"Dana\""));
        assertTrue(BackendServer.state("persons").contains("\"category\":\"Mobile\""));

        // The new person's own sign-in becomes the session, and the requester then reports the
        // organization chosen at registration.
        login.clearSessionIfNeeded(true, data(await(login.login("dana@example.com", "Secret123"))));
        Requester requester = data(await(ExperienceApiProvider.getExperienceApi().getRequester()));
        assertTrue(requester.isActive());
        assertEquals("Acme Corp", requester.getTenantName());
    }

    @Test
    public void passwordTheServerRefusesComesBackAs400WithItsRule() throws Exception {
        // A client-credentials token from login(true) is enough to try creating a person.
        String bearer = AuthConstants.bearerPrefix + data(await(login.login(true))).getAccess_token();
        // The four-character password "abc1" is what the server refuses. Property and organization
        // ids are given directly, with no phone list.
        CreatePersonBody body = new CreatePersonBody(null, 1L, "erin@example.com", "Erin", "Evans", 201L, "abc1", null);
        ApiResponse<CreatePerson> response = await(ExperienceApiProvider.getExperienceApi().createPerson(body, bearer));
        assertEquals(400, ((ErrorState<?>) response).code);
        // The 400 error body is parsed as CreatePerson to reach the per-field error list for the
        // password.
        CreatePerson refused = new Gson().fromJson(((ErrorState<?>) response).json, CreatePerson.class);
        assertTrue(refused.getErrors().getPassword().contains("PasswordTooShort"));
        // A refused request leaves no user behind in the server state.
        assertFalse(BackendServer.state("users").contains("erin@example.com"));
    }
}
