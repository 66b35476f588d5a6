/*
 * Wraps authentication and session work for the screens built on it. login and loginWithPassword
 * request tokens through one shared IAuthApi, which is built lazily in RetrofitProvider.authApi
 * and returns LiveData responses. saveRequesterCredentials stores an encrypted username and
 * password plus the Requester in SharedPreferences, and clearTenantRequester removes that
 * Requester. Person, affiliated-person and assessment calls go to the experience API, and the
 * matching caches read and write preference-backed LiveData. Most calls dereference
 * AppContextHolder.context, AppContextHolder.authUrl or PrefsConfig.prefsName with !!, so these
 * must be set before any method runs or a NullPointerException is thrown.
 */
package app.auth.base

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.auth.RetrofitProvider
import app.auth.api.IAuthApi
import app.common.AppContextHolder
import app.common.PrefsConfig
import app.experience.provider.ExperienceApiProvider
import app.livedata.LiveDataCallAdapterFactory
import app.network.client.AuthRetrofitModule
import app.network.auth.AuthTokens
import app.network.client.ApiClient
import app.network.model.ApiResponse
import app.prefs.SessionPrefs as SessionStore
import app.prefs2.SessionPrefs
import app.prefs.live.PreferenceLiveData
import com.angussystems.ola.R
import app.environment.FieldEncryptor
import com.elsavo.sdk.common.AuthConstants
import com.elsavo.sdk.common.models.auth.response.LoginResponse1
import com.elsavo.sdk.common.models.experience.response.Requester
import com.elsavo.sdk.common.models.onescreen.request.AssessmentParams
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus
import com.elsavo.sdk.common.models.onescreen.response.Person
import retrofit2.Retrofit

open class AuthViewModel(
    private val application: Application,
    private val repository: SessionStore,
    private val preferences: SessionPrefs.Companion
) : AndroidViewModel(application) {
    /**
     * Returns true when no Requester is stored. Otherwise it returns the result of commit(), which
     * writes synchronously and reports whether the removal was saved.
     */
    fun clearTenantRequester(): Boolean {
        if (AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, Context.MODE_PRIVATE)
                .contains("app_tenant_requester_pref_key_for_sp")
        ) {
            return AppContextHolder.context!!.getSharedPreferences(
                PrefsConfig.prefsName!!,
                Context.MODE_PRIVATE
            )
                .edit()
                .remove("app_tenant_requester_pref_key_for_sp")
                .commit()
        }
        return true
    }

    // ===== Auth Operations =====
    fun login(useAccountScope: Boolean = true): LiveData<ApiResponse<LoginResponse1>> {
        // Built once and stored in RetrofitProvider. Later calls reuse it until the environment
        // switch clears it.
        if (RetrofitProvider.authApi == null) {
            // The LiveDataCallAdapterFactory lets IAuthApi methods return LiveData directly.
            // Retrofit requires the base URL to end with a slash.
            RetrofitProvider.authApi = Retrofit.Builder()
                .baseUrl(AppContextHolder.authUrl!!)
                .addConverterFactory(AuthRetrofitModule.converterFactory)
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(ApiClient.getClient())
                .build()
                .create(IAuthApi::class.java)
        }
        // Uses the client-credentials grant with the enum's string form lowercased. The
        // useAccountScope flag picks either the account scope or texContact.
        return RetrofitProvider.authApi!!.getClientToken(
            AuthConstants.clientId,
            AuthConstants.clientSecret,
            AuthConstants.GRANT_TYPE.CLIENT_CREDENTIALS.toString().lowercase(),
            if (useAccountScope) AuthConstants.accountScope else AuthConstants.texContact
        )
    }

    /**
     * commit() is synchronous, so the old access token is gone before the new token request is
     * built.
     */
    fun loginWithPassword(email: String, password: String): LiveData<ApiResponse<LoginResponse1>> {
        // remove the stored access token from SharedPreferences.
        AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, Context.MODE_PRIVATE)
            .edit()
            .remove("app_access_token_pref_key_for_sp")
            .commit()
        // Shares the same lazily built instance as login, so whichever of the two runs first
        // creates it.
        if (RetrofitProvider.authApi == null) {
            RetrofitProvider.authApi = Retrofit.Builder()
                .baseUrl(AppContextHolder.authUrl!!)
                .addConverterFactory(AuthRetrofitModule.converterFactory)
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(ApiClient.getClient())
                .build()
                .create(IAuthApi::class.java)
        }
        // Password grant with a fixed scope, which ignores any scope choice made in login.
        return RetrofitProvider.authApi!!.getPasswordToken(
            AuthConstants.clientId,
            AuthConstants.clientSecret,
            AuthConstants.GRANT_TYPE.PASSWORD.toString().lowercase(),
            AuthConstants.scope,
            email,
            password
        )
    }

    /**
     * Order matters: the old username parts are removed and clearChabiKeys runs before anything
     * new is written. The password is encrypted first, then the username. The Boolean returned
     * reflects only the final Requester write.
     */
    fun saveRequesterCredentials(tenantRequester: Requester, username: String, password: String): Boolean {
        //clear cached keys for username and password encryption
        SessionPrefs.removeValue(AppContextHolder.context!!,
            PrefsConfig.prefsName!!,
            "app_service_portal_pref_key_for_data_tala")
        SessionPrefs.removeValue(AppContextHolder.context!!,
            PrefsConfig.prefsName!!,
            "app_service_portal_pref_key_for_iv_tala")
        SessionPrefs.clearChabiKeys()
        // store encrypted keys and encrypted password
        if (FieldEncryptor.instance == null) {
            FieldEncryptor.instance = FieldEncryptor()
        }
        FieldEncryptor.instance!!.encryptText(
            "XeBnBdeQUEKbK4%2bR%2blTpqg%3d%3d", password
        )
        // Part 0 is stored under the data key and part 1 under the iv key. Both are read from the
        // shared instance before it is reused for the username.
        val resultsPassword = FieldEncryptor.instance!!.encryptionParts
        SessionPrefs.putValue(
            AppContextHolder.context!!,
            PrefsConfig.prefsName!!,
            "app_service_portal_pref_key_for_data_chabi",
            resultsPassword[0]
        )
        SessionPrefs.putValue(AppContextHolder.context!!,
            PrefsConfig.prefsName!!,
            "app_service_portal_pref_key_for_iv_chabi",
            resultsPassword[1])

        // store encrypted keys and encrypted user email
        if (FieldEncryptor.instance == null) {
            FieldEncryptor.instance = FieldEncryptor()
        }
        FieldEncryptor.instance!!.encryptText(
            "3bf4ca59777f7dedcaf41a495d96d984", username
        )
        // Same layout as the password: index 0 holds the data and index 1 holds the iv, stored
        // under the keys cleared at the start.
        val resultsUserName = FieldEncryptor.instance!!
            .encryptionParts
        SessionPrefs.putValue(AppContextHolder.context!!,
            PrefsConfig.prefsName!!,
            "app_service_portal_pref_key_for_data_tala",
            resultsUserName[0])
        SessionPrefs.putValue(AppContextHolder.context!!,
            PrefsConfig.prefsName!!,
            "app_service_portal_pref_key_for_iv_tala",
            resultsUserName[1])
        // finally, store the Requester itself
        return SessionPrefs.putValue(AppContextHolder.context!!,
            PrefsConfig.prefsName!!,
            "app_tenant_requester_pref_key_for_sp",
            tenantRequester)
    }

    /**
     * Returns null when nothing is saved, for example after clearTenantRequester has removed the
     * stored Requester.
     */
    fun getRequester(): Requester? = preferences.getRequester()

    // ===== Person Operations =====
    fun getPerson(): LiveData<ApiResponse<Person>> {
        return ExperienceApiProvider.getExperienceApi()
            .getPerson(AppContextHolder.authUrl + "api/person")
    }

    /**
     * The getter builds a new PreferenceLiveData on every access, all backed by the same
     * preference key.
     */
    val personCache get() = PreferenceLiveData<Person>("person_pref_key_for_sp")

    // ===== Affiliated Persons =====
    fun getAffiliatedPersons(): LiveData<ApiResponse<Array<AffiliatedPerson>>> {
        return ExperienceApiProvider.getExperienceApi().getAffiliatedPersons(
            "${AppContextHolder.authUrl}api/person/affiliated"
        )
    }

    /**
     * Like personCache, each access creates a new instance, so saveAffiliatedPersons writes
     * through a fresh one.
     */
    val affiliatedPersonCache get() = PreferenceLiveData<Array<AffiliatedPerson>>("affiliated_person_pref_key_for_sp")
    fun saveAffiliatedPersons(affiliatedPersons: Array<AffiliatedPerson>): Boolean {
        return affiliatedPersonCache.writePreference(affiliatedPersons)
    }

    // ===== Assessment Operations =====
    fun fetchAssessments(assessmentParams: AssessmentParams): LiveData<ApiResponse<List<AssessmentStatus>>> {
        return ExperienceApiProvider.getExperienceApi().getAssessmentResults(assessmentParams)
    }

    fun saveAssessments(body: List<AssessmentStatus>) {
        repository.saveAssessmentResults(body)
    }

    // ===== Session Management =====
    fun clearSessionIfNeeded(isRestricted: Boolean, response: LoginResponse1) {
        // Short-circuit order: saveAccessToken runs only for restricted sessions. The cached HTTP
        // client and the tokens are reset only when that save returns true.
        if (isRestricted && SessionPrefs.saveAccessToken(response)) {
            ApiClient.clearClient()
            AuthTokens.resetTokens()
        }
    }

    // ===== Configuration Properties =====
    val enabledVisibility
        get() = if (checkNotNull(preferences.getAppSales())) View.VISIBLE else View.INVISIBLE
    /**
     * Any nonzero value in the integer resource counts as enabled.
     */
    val IsHidEnabled get() = application.baseContext.resources.getInteger(R.integer.enable_feature_hid) != 0
    /**
     * The resource is trimmed and lowercased before comparing, so " OLA " matches.
     */
    val isOlaTenant get() = application.baseContext.getString(R.string.oauth_acr_param).trim().lowercase() == "ola"
    /**
     * GONE removes the view from layout, while visibilityOrInvisible keeps its space.
     */
    fun visibilityOrGone(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE
    fun visibilityOrInvisible(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.INVISIBLE
    /**
     * Null when no Requester is stored or it has no propertyId.
     */
    fun getPropertyId(): Long? = getRequester()?.propertyId
}
