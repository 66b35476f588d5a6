/*
 * Prepares credentials and addresses for signing in to web portal pages. On construction it reads
 * a stored key pair and two stored byte arrays from preferences. When both are available, it
 * decrypts a password and a username through a shared KeyStoreDecryptor, creating that instance
 * with a loaded Android key store on first use. buildLoginParams then combines those values, a
 * return path chosen by portal type and fixed flags into a form map. buildPortalUrl and
 * getServiceLoginUrl append paths to the app URL taken from preferences.
 */
package app.portal.login

import android.app.Application
import app.auth.base.AuthViewModel
import app.common.AppContextHolder
import app.common.PrefsConfig
import app.prefs.SessionPrefs
import app.environment.KeyStoreDecryptor
import com.elsavo.experience.utils.enums.PORTAL_TYPE
import java.security.KeyStore

open class PortalLoginViewModel(
    application: Application,
    private val repository: SessionPrefs,
    private val preferences: app.prefs2.SessionPrefs.Companion
) : AuthViewModel(application, repository, preferences) {
    /**
     * Both remain null when stored data or keys are missing; buildLoginParams then leaves the
     * matching entries out.
     */
    private var password: String? = null
    private var username: String? = null

    init {

        val keys = preferences.getTalaKeys()
        val authData = preferences.getValue(
            AppContextHolder.context!!, PrefsConfig.prefsName!!,
            "app_service_portal_pref_key_for_data_chabi",
            ByteArray::class.java
        ) as ByteArray?
        val authIV = preferences.getValue(
            AppContextHolder.context!!, PrefsConfig.prefsName!!,
            "app_service_portal_pref_key_for_iv_chabi",
            ByteArray::class.java
        ) as ByteArray?
        val list = ArrayList<ByteArray>()
        // Entries are added only as a pair, so the non-empty check below means data is at index 0
        // and the IV at index 1.
        if (authData != null && authIV != null) {
            list.add(0, authData)
            list.add(1, authIV)
        }

        val logindata = list.toList()

        // Decrypt the stored portal credentials with the key store backed decryptor
        if (keys.isNotEmpty() && logindata.isNotEmpty()) {
            // Only the first view model to get here creates the shared decryptor and loads the key
            // store; later ones reuse it.
            if (KeyStoreDecryptor.instance == null) {
                KeyStoreDecryptor.instance = KeyStoreDecryptor()
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                KeyStoreDecryptor.keyStore = keyStore
                keyStore?.load(null)
            }
            // The IV entry is passed before the data entry.
            password = (KeyStoreDecryptor.instance as KeyStoreDecryptor).decrypt(
                "XeBnBdeQUEKbK4%2bR%2blTpqg%3d%3d",
                logindata[1],
                logindata[0]
            )
            if (KeyStoreDecryptor.instance == null) {
                KeyStoreDecryptor.instance = KeyStoreDecryptor()
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                KeyStoreDecryptor.keyStore = keyStore
                keyStore?.load(null)
            }
            // The username is decrypted from the key list, with keys[1] passed before keys[0].
            username =
                (KeyStoreDecryptor.instance as KeyStoreDecryptor).decrypt("3bf4ca59777f7dedcaf41a495d96d984", keys[1], keys[0])


        }


    }

    fun buildLoginParams(tag: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        // An unrecognised tag gives an empty return path, but the parameter is still sent.
        val returnUrl = when (tag) {
            PORTAL_TYPE.VISITOR.name ->
                "/VS/RegularVisitEntry.aspx"
            PORTAL_TYPE.VISITOR_LIST.name ->
                "/VS/VisitSearch.aspx"
            PORTAL_TYPE.RESERVATION.name ->
                "/RR/ResourceReservations.aspx#/new/default"
            PORTAL_TYPE.RESERVATION_LIST.name ->
                "/RR/ResourceReservations.aspx#/calendar"
            else -> {
                ""
            }
        }
        username?.let {
            params["username"] = it
        }

        password?.let {
            params["password"] = it
        }

        // The key is spelled "Returnurl"; the receiving form reads it by that exact name.
        params["Returnurl"] = returnUrl
        params[""] = "true"
        params["theme"] = "light"

        return params
    }

    fun buildPortalUrl(path: String?): String {

        // This is plain string concatenation, with no separator added between the app URL and the
        // path.
        return preferences.getAppUrl() + path
    }

    fun getServiceLoginUrl(): String {
        // The login path comes from the object returned by getRequester.
        return preferences.getAppUrl() + getRequester()?.servicePortalLoginUrl
    }
}
