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
}
