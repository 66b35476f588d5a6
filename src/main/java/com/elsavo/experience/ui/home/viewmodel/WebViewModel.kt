/*
 * Adds to the portal sign-in model: reads of stored session data, page fetches built from the
 * property and page ids, and a token refresh. The refresh runs its blocking call on its own thread
 * and posts exactly one result, either the new access token or an error, to a LiveData that is
 * returned at once.
 */
package com.elsavo.experience.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.api.IAuthApi
import app.common.AppContextHolder
import app.experience.provider.ExperienceApiProvider
import app.network.client.AuthRetrofitModule
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.portal.login.PortalLoginViewModel
import app.prefs.SessionPrefs
import app.prefs.live.PreferenceLiveData
import com.elsavo.sdk.common.AuthConstants
import com.elsavo.sdk.common.models.auth.response.LoginResponse1
import com.elsavo.sdk.common.models.experience.response.Handbook
import retrofit2.Retrofit
import java.io.IOException

/**
 * The web view screens' model: the portal sign-in of [PortalLoginViewModel], the stored token and
 * person for the health form, and the building's handbook and custom pages.
 */
class WebViewModel(
    application: Application,
    repository: SessionPrefs,
    private val preferences: app.prefs2.SessionPrefs.Companion
) : PortalLoginViewModel(application, repository, preferences) {

    /**
     * This is a getter, so each read wraps the token stored at that moment in a new LiveData that
     * never changes afterwards.
     */
    val loginResponse: LiveData<LoginResponse1?> get() = MutableLiveData(preferences.getAccessToken())

    fun fetchPerson() = personCache

    fun saveAssessmentFormStatus(status: String) =
        PreferenceLiveData<String>("screening_form_status_pref_key_for_sp").writePreference(status)

    /**
     * The path is property/pages/{propertyId}/{pageId}, so property 12 and page 3 give
     * property/pages/12/3. getChildPages calls the same path but reads the answer as children.
     */
    fun getPortalprefData(pageId: Int, propertyId: Long): LiveData<ApiResponse<Handbook.Page>> =
        ExperienceApiProvider.getExperienceApi().getHandbookPage(AppContextHolder.baseUrl + "property/pages/" + propertyId + "/" + pageId)

    fun getChildPages(pageId: Int, propertyId: Long): LiveData<ApiResponse<Handbook.Page.Children>> =
        ExperienceApiProvider.getExperienceApi().getHandbookChildren(AppContextHolder.baseUrl + "property/pages/" + propertyId + "/" + pageId)

    /** Trades the stored refresh token for a new token pair; answers the new access token. */
    fun refreshAccessToken(): LiveData<ApiResponse<String>> {
        // The LiveData is returned before the thread finishes. postValue is used because setValue
        // may only run on the main thread.
        val result = MutableLiveData<ApiResponse<String>>()
        // execute() blocks, so it runs here off the main thread, where Android forbids network
        // calls.
        Thread {
            result.postValue(try {
                val authApi = Retrofit.Builder()
                    .baseUrl(preferences.getAuthUrl()!!)
                    .addConverterFactory(AuthRetrofitModule.converterFactory)
                    .build()
                    .create(IAuthApi::class.java)
                // Sends a refresh_token grant with the client credentials. A missing refresh token
                // is sent as an empty string, and the server's refusal then becomes an ErrorState.
                val response = authApi.getToken(AuthConstants.clientId, AuthConstants.clientSecret,
                    preferences.getRefreshToken() ?: "", "refresh_token").execute()
                val token = response.body()
                // Success needs both a 2xx status and a body carrying an access token. The whole
                // token pair is stored before the access token is answered.
                if (response.isSuccessful && token?.access_token != null) {
                    preferences.saveAccessToken(token)
                    ApiSuccessResponse(token.access_token!!, response.code())
                } else {
                    ErrorState(response.code(), response.message())
                }
            } catch (e: IOException) {
                // A network failure answers code -1 with the exception's message, or an empty
                // string when it has none.
                ErrorState(-1, e.message ?: "")
            })
        }.start()
        return result
    }
}
