/*
 * Declares the identity-server calls as a Retrofit interface, so each method becomes one HTTP
 * request built from its annotations. The four token methods all form-post to the same
 * connect/token path and differ only in the fields they send; the caller passes grant_type each
 * time. Three of them return LiveData, which Retrofit can only produce if the Retrofit instance is
 * given a LiveData call adapter. getToken returns a plain Call so it can be run synchronously.
 * Paths have no leading slash, so Retrofit resolves them against the path of the base URL rather
 * than the host root.
 */
package app.auth.api;

import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.models.auth.response.LoginResponse1;
import com.elsavo.sdk.common.models.onboarding.PasswordRules;
import com.elsavo.sdk.common.models.onescreen.request.AffiliatedPersonPostParams;
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson;

import app.network.model.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Identity server: token grants on connect/token, password rules and password portal, and adding
 * an affiliated person.
 */
public interface IAuthApi {

    /**
     * Sends only the client id, secret, grant type and scope, so no user or code is involved in
     * this grant.
     */
    @FormUrlEncoded
    @POST("connect/token")
    LiveData<ApiResponse<LoginResponse1>> getClientToken(@Field("client_id") String clientId,
                                                         @Field("client_secret") String clientSecret,
                                                         @Field("grant_type") String grantType,
                                                         @Field("scope") String scope);

    /**
     * Sends the one-time code together with its code_verifier and the redirect URI; the server can
     * only match the grant if the caller passes the same verifier and URI it used to obtain the
     * code.
     */
    @FormUrlEncoded
    @POST("connect/token")
    LiveData<ApiResponse<LoginResponse1>> getAuthorizationToken(@Field("client_id") String clientId,
                                                                @Field("client_secret") String clientSecret,
                                                                @Field("grant_type") String grantType,
                                                                @Field("code") String code,
                                                                @Field("code_verifier") String codeVerifier,
                                                                @Field("redirect_uri") String redirectUri);

    /**
     * Sends the user's username and password as form fields in the body, along with the client
     * credentials and scope.
     */
    @FormUrlEncoded
    @POST("connect/token")
    LiveData<ApiResponse<LoginResponse1>> getPasswordToken(@Field("client_id") String clientId,
                                                           @Field("client_secret") String clientSecret,
                                                           @Field("grant_type") String grantType,
                                                           @Field("scope") String scope,
                                                           @Field("username") String username,
                                                           @Field("password") String password);

    /**
     * Synchronous refresh, run inside the OkHttp authenticator.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Call<LoginResponse1> getToken(@Field("client_id") String clientId,
                                  @Field("client_secret") String clientSecret,
                                  @Field("refresh_token") String refreshToken,
                                  @Field("grant_type") String grantType);

    /**
     * The caller builds the whole Authorization value, including any scheme prefix; the value is
     * sent as given.
     */
    @GET("api/account/password-rules")
    LiveData<ApiResponse<PasswordRules>> getPasswordRules(@Header("Authorization") String authorization);

    /**
     * Read into the same LoginResponse1 model as the token calls.
     */
    @GET("api/account/password-portal")
    LiveData<ApiResponse<LoginResponse1>> getPasswordPortalUrl(@Header("Authorization") String authorization);

    /**
     * Carries no Authorization parameter; the params object is serialized into the body by the
     * Retrofit converter.
     */
    @POST("api/person/affiliated")
    LiveData<ApiResponse<AffiliatedPerson>> addAffiliatedPerson(@Body AffiliatedPersonPostParams params);
}
