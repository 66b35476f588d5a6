package app.common

import android.content.Context

/**
 * Process-wide holder of the application context, the endpoint URLs in use and the one-shot
 * "reload on next show" flags of some screens.
 */
object AppContextHolder {
    @JvmField
    var context: Context? = null
    @JvmField
    var baseUrl: String? = null
    @JvmField
    var authUrl: String? = null
    @JvmField
    var appUrl: String? = null
    @JvmField
    var contentUrl: String? = null
    @JvmField
    var assessmentUrl: String? = null
    @JvmField
    var refreshRequired: Boolean = false
    @JvmField
    var refreshRequestList: Boolean = false
    @JvmField
    var requestCreated: Boolean = false
    @JvmField
    var reloadProfile: Boolean = false
    /** Where the connectivity checks probe (InternetProbe, InternetChecker, AuthInterceptor). */
    @JvmField
    var internetProbeUrl: String = "https://clients3.google.com/generate_204"
    @JvmField
    var reachabilityHost: String = "8.8.8.8"
    @JvmField
    var reachabilityPort: Int = 53
    /** Store page of the update check, formatted with the package name; null: R.string.play_store_url. */
    @JvmField
    var storePageUrl: String? = null
}
