package app.common

/**
 * Name of the app's SharedPreferences file; set once by the Application.
 */
object PrefsConfig {
    @JvmField
    var prefsName: String? = null
}
