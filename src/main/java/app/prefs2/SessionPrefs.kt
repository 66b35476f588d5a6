/*
 * Keeps session values in an Android SharedPreferences file, storing each value as a JSON string
 * made by Gson. The generic helpers getValue, putValue and removeValue do the reading, writing and
 * deleting. The named accessors wrap them with a fixed key, the file named by
 * PrefsConfig.prefsName and the context held in AppContextHolder. Both holders must be set before
 * any named accessor is called, because each one dereferences them with !! and throws if either is
 * null. Writes and removals use commit, so they finish on the calling thread and report success as
 * a Boolean.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import app.common.AppContextHolder
import app.common.PrefsConfig
import com.elsavo.sdk.common.models.auth.response.LoginResponse1
import com.elsavo.sdk.common.models.experience.response.Requester
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * SessionPrefs, contains the method to save and get the values in shared pref
 */
class SessionPrefs {
    companion object {
        /**
         * Get the Value from shared pref
         * @param key
         * @param clazz
         * @param prefKey
         * @return T Generic object
         */
        fun <T> getValue(context: Context, prefKey: String, key: String?, clazz: Class<T>): T? {
            // The method stays null and returns null when the key was never stored.
            var returnValue: T? = null
            val sharedPref = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE)
            // An absent key is caught here, so Gson never parses a missing value.
            if (sharedPref.contains(key)) {
                val specValue = sharedPref.getString(key, null)
                val builder = GsonBuilder()
                // Lenient mode lets Gson accept looser JSON when reading back. For example, a
                // String saved through putValue is stored as "\"abc\"" and comes back as abc.
                builder.setLenient()
                // Gson throws JsonSyntaxException if the stored text cannot be parsed into clazz.
                returnValue = builder.create().fromJson(specValue, clazz)
            }
            return returnValue
        }

        /**
         * Save the Value to shared pref
         * @param key
         * @param generiObject
         * @param prefKey
         * @return boolean
         */
        fun putValue(context: Context, prefKey: String, key: String?, generiObject: Any): Boolean {
            // Any object, including a String or Boolean, is turned into its JSON text before
            // storing.
            val requestParser = Gson()
            val gsonvalue = requestParser.toJson(generiObject)
            val sharedPref = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString(key, gsonvalue)

            // commit writes before it returns and gives true only if the write reached storage.
            return editor.commit()
        }

        /*
        AccessToken
         */
        fun getAccessToken(): LoginResponse1? {
            return getValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_access_token_pref_key_for_sp",
                LoginResponse1::class.java
            )
        }

        fun saveAccessToken(token: LoginResponse1): Boolean {
            // The current epoch time in milliseconds is written into the caller's object, so the
            // saved copy records when it was stored.
            token.last_fetched = System.currentTimeMillis()
            return putValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_access_token_pref_key_for_sp",
                token
            )
        }

        /**
         * The result is null when no token is stored or when the stored token has no
         * refresh_token.
         */
        fun getRefreshToken(): String? = getAccessToken()?.refresh_token

        fun clearAccessToken() : Boolean{
            // This uses the same key as saveAccessToken and getAccessToken, so getAccessToken
            // returns null afterwards.
            return removeValue(AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_access_token_pref_key_for_sp")
        }

        /*
        Auth Url
         */
        fun getAuthUrl(): String? {
            return getValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_auth_url_pref_key_for_sp",
                String::class.java
            )
        }

        fun saveAuthUrl(url : String): Boolean {
            return putValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_auth_url_pref_key_for_sp",
                url
            )
        }

        /*
        App Url
         */
        fun getAppUrl(): String? {
            return getValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_url_pref_key_for_sp",
                String::class.java
            )
        }

        fun saveAppUrl(url : String): Boolean {
            return putValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_url_pref_key_for_sp",
                url
            )
        }

        /*
        Content Url
         */
        fun getContentUrl(): String? {
            return getValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_content_url_pref_key_for_sp",
                String::class.java
            )
        }

        fun saveContentUrl(contentUrl : String): Boolean {
            return putValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_content_url_pref_key_for_sp",
                contentUrl
            )
        }

        /*
        Assessment Url
         */
        fun getAssessmentUrl(): String? {
            return getValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "assessment_url_pref_key_for_sp",
                String::class.java
            )
        }

        fun saveAssessmentUrl(assessment : String): Boolean {
            return putValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "assessment_url_pref_key_for_sp",
                assessment
            )
        }

        /*
        Tala Keys
         */
        fun getTalaKeys(): List<ByteArray> {
            // Each byte array is stored under its own key as Gson's JSON array of numbers.
            val data : ByteArray? = getValue(AppContextHolder.context!!, PrefsConfig.prefsName!!, "app_service_portal_pref_key_for_data_tala", ByteArray::class.java)
            val iv : ByteArray? = getValue(AppContextHolder.context!!, PrefsConfig.prefsName!!, "app_service_portal_pref_key_for_iv_tala", ByteArray::class.java)
            val out : MutableList<ByteArray> = mutableListOf()
            // The list is filled only when both values exist, with data at index 0 and iv at index
            // 1. Otherwise it is empty, so callers should check its size before indexing.
            if (data != null && iv != null) {
                out.add(0,data)
                out.add(1,iv)
            }
            return out.toList()
        }

        /*
            Chabi Keys
         */

        fun clearChabiKeys() : Boolean {
            val data = removeValue(AppContextHolder.context!!, PrefsConfig.prefsName!!, "app_service_portal_pref_key_for_data_chabi")
            val iv = removeValue(AppContextHolder.context!!, PrefsConfig.prefsName!!, "app_service_portal_pref_key_for_iv_chabi")
            // Both removals run before this line, so one failing does not skip the other. The
            // result is true only if both commits succeeded.
            return data && iv
        }

        /**
         * Save the app sales flag to shared pref
         */
        fun saveAppSales(appSales: Boolean): Boolean {
            // The flag is stored as the JSON text true or false.
            return putValue(AppContextHolder.context!!, PrefsConfig.prefsName!!, "pref_app_sales_key", appSales)
        }

        /**
         * Get the app sales flag from shared pref
         */
        fun getAppSales(): Boolean? {
            // The result is null if the flag was never saved.
            return getValue(AppContextHolder.context!!, PrefsConfig.prefsName!!, "pref_app_sales_key", Boolean::class.java)

        }

        /*
        Get Requester
         */
        fun getRequester(): Requester? {
            // The result is null when no requester is stored under this key.
            return getValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_tenant_requester_pref_key_for_sp",
                Requester::class.java
            )
        }

        /**
         * Methot will remove the session values from Shared pref
         */
        fun removeValue(context: Context, prefKey: String, key: String?): Boolean {
            // The file opened here is the same private file that getValue and putValue use for the
            // given prefKey.
            val pref: SharedPreferences =
                context.getSharedPreferences(prefKey, Context.MODE_PRIVATE)
            // Removing a key that is not present still commits the edit.
            return pref.edit().remove(key).commit()
        }
    }
}
