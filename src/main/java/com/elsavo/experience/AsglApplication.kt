/*
 * Configures process-wide startup state when the app launches: analytics, shared context,
 * per-endpoint base URLs and, on certified devices only, the mobile-key SDK. onCreate first sets
 * AppContextHolder.context and PrefsConfig.prefsName, since every later preference read depends on
 * both. It then resolves four base URLs from SessionPrefs, seeds defaults on first run, and copies
 * them into AppContextHolder. The API providers read their base URLs from there in onCreate and in
 * cacheUrls. The mobile-key overrides read mobileKeysFactory, which is assigned only inside the
 * certified branch of onCreate.
 */
package com.elsavo.experience

import android.app.Application
import android.preference.PreferenceManager
import app.auth.RetrofitProvider
import app.common.AppContextHolder
import app.common.PrefsConfig
import app.content.ContentApiProvider
import app.experience.provider.ExperienceApiProvider
import app.prefs2.SessionPrefs
import app.auth.RetrofitProvider as TechnikAuthProvider
import app.common.device.security.DeviceCertification
import com.angussystems.ola.R
import com.assaabloy.mobilekeys.api.ApiConfiguration
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.hce.NfcConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.hid.origo.api.ble.OrigoBluetoothMode
import com.hid.origo.statistics.StatisticsEvent
import app.mobilekey.session.CustomEventParameters
import app.mobilekey.session.KeyConfigurator
import app.mobilekey.session.MobileKeysManager2
import app.mobilekey.session.ReaderConnection
import app.analytics2.AnalyticsTracker
import tsm.environment.TsmEnvironment
import app.ble.unlock.h_2

class AsglApplication : Application(), h.i.a.b {

    /**
     * Assigned only when DeviceCertification.isCertified is true, so d() and getMobileKeys() throw
     * UninitializedPropertyAccessException on an uncertified device.
     */
    lateinit var mobileKeysFactory: MobileKeysManager2

    /**
     * Each provider's cached instance is set to null next to its new base URL, so no instance
     * built against an earlier URL stays cached here. TechnikAuthProvider is an import alias of
     * RetrofitProvider, the same object onCreate resets.
     */
    fun cacheUrls() {
        TechnikAuthProvider.retrofit = null
        TechnikAuthProvider.baseUrl = AppContextHolder.authUrl.toString()
        ExperienceApiProvider.experienceApi = null
        ExperienceApiProvider.baseUrl = AppContextHolder.appUrl.toString()
        ContentApiProvider.apiInstance = null
        ContentApiProvider.baseUrl = AppContextHolder.contentUrl.toString()
    }

    fun onUserLoggedIn() {
        cacheUrls()
    }

    //MobileKeys Config
    override fun d(): h_2 {
        val readerConnectionController: ReaderConnection = mobileKeysFactory.readerConnection
        val scanConfiguration: ScanConfiguration? = readerConnectionController.controller.scanConfiguration
        val origoScanConfiguration = if (scanConfiguration == null) null else h_2(scanConfiguration)
        return checkNotNull(origoScanConfiguration) { "readerConnectionController.scanConfiguration must not be null" }
    }

    override fun getMobileKeys(): h.i.a.d.d {
        return mobileKeysFactory.getOrigoKeys() as h.i.a.d.d
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        AppContextHolder.context = applicationContext
        PrefsConfig.prefsName = "app_key_for_sp"

        // Compares the default_base_prod_env resource with a literal to pick which default host
        // each first-run URL starts from.
        val isSalesApp = "olaapp" == getString(R.string.default_base_prod_env)
        with(SessionPrefs) {
            // Init content base url
            if (!AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, 0)
                    .contains("app_content_url_pref_key_for_sp")) {
                var baseUrl = if (isSalesApp) "https://www.io/" else "https://www.vendor.example/"
                if ("olaapp".length != 0) {
                    baseUrl = baseUrl.replace("www", AppContextHolder.context!!.getString(R.string.prefix_url_content) + "." + "olaapp")
                }
                saveContentUrl(baseUrl + "api/")
            }
            // The non-null assertion throws NullPointerException if SessionPrefs returns null even
            // after seeding.
            val contentUrl = getContentUrl()!!
            AppContextHolder.contentUrl = contentUrl
            // The content URL also becomes the general base URL.
            AppContextHolder.baseUrl = contentUrl
            // Init auth base url
            if (!AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, 0)
                    .contains("app_auth_url_pref_key_for_sp")) {
                var authUrl = if (isSalesApp) "https://www.io/" else "https://www.vendor.example/"
                if ("olaapp".length != 0) {
                    authUrl = authUrl.replace("www", AppContextHolder.context!!.getString(R.string.prefix_url_auth) + "." + "olaapp")
                }
                saveAuthUrl(authUrl)
            }
            AppContextHolder.authUrl = getAuthUrl()!!
            // Init assessment base url
            if (!AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, 0)
                    .contains("assessment_url_pref_key_for_sp")) {
                var assessmentUrl = if (isSalesApp) "https://www.io/" else "https://www.vendor.example/"
                if ("olaapp".length != 0) {
                    assessmentUrl = assessmentUrl.replace("www", AppContextHolder.context!!.getString(R.string.prefix_url_assessments) + "." + "olaapp")
                }
                saveAssessmentUrl(assessmentUrl)
            }
            val assessmentsUrl = getAssessmentUrl()!!
            AppContextHolder.assessmentUrl = assessmentsUrl
            // Init experience base url
            if (!AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, 0)
                    .contains("app_url_pref_key_for_sp")) {
                var apiUrl = if (isSalesApp) "https://www.io/" else "https://www.vendor.example/"
                if ("olaapp".length != 0) {
                    apiUrl = apiUrl.replace("www", AppContextHolder.context!!.getString(R.string.prefix_url_base) + "." + "olaapp")
                }
                saveAppUrl(apiUrl)
                // The sales flag is reset to false only together with the first-run experience
                // URL, never on later launches.
                saveAppSales(false)
            }
            val appUrl = getAppUrl()!!
            AppContextHolder.appUrl = appUrl
        }
        // Same object cacheUrls resets, so the auth Retrofit instance is rebuilt against the auth
        // URL resolved above.
        RetrofitProvider.retrofit = null
        RetrofitProvider.baseUrl = AppContextHolder.authUrl.toString()
        if (DeviceCertification.isCertified(this)) {
            // Init MobileKeys scan config
            val odBuilder = h_2.b(arrayOf<h.i.a.d.h.c>(), arrayOf(2))
            // Background scanning is disabled before the mode is set and build is called on the
            // same builder.
            odBuilder.c.setAllowBackgroundScanning(false)
            val origoMode = OrigoBluetoothMode.CENTRAL
            // Map the Origo bluetooth mode onto the underlying SDK mode
            val bluetoothMode = when (origoMode) {
                OrigoBluetoothMode.DUAL -> BluetoothMode.DUAL
                OrigoBluetoothMode.PERIPHERAL -> BluetoothMode.PERIPHERAL
                else -> BluetoothMode.CENTRAL
            }
            odBuilder.c.setBluetoothModeIfSupported(bluetoothMode)
            val builtScanConfig = odBuilder.c.build()
            val scanConfig = if (builtScanConfig != null) h_2(builtScanConfig) else null
            // Init MobileKeys api config
            val apiConfigBuilder = ApiConfiguration.Builder()
            // The ID is a fixed prefix plus the oauth_acr_param resource, uppercased; the
            // description adds the device certification suffix.
            apiConfigBuilder.setApplicationId("HID-ExampleVendor-${getString(R.string.oauth_acr_param)}".toUpperCase())
            apiConfigBuilder.setApplicationDescription(
                "HID-ExampleVendor-${getString(R.string.oauth_acr_param)}-${DeviceCertification.getDescriptionSuffix(this)}".toUpperCase()
            )
            val nfcConfigBuilder = NfcConfiguration.Builder()
            nfcConfigBuilder.unsafe_setAttemptNfcWithScreenOff(true)
            nfcConfigBuilder.setAttemptNfcPredicate(h.i.a.d.k.b.b_2(0.toByte()))
            // NFC is set to need a single transaction with zero back-off, and to attempt even with
            // the screen off.
            val nfcConfig = nfcConfigBuilder.setNumberOfNfcTransactionsNeeded(1).setTransactionBackOff(0).build()
            val origoNfcConfig = if (nfcConfig != null) h.i.a.d.k.b(nfcConfig) else null
            apiConfigBuilder.setNfcParameters(origoNfcConfig)
            val apiConfig = apiConfigBuilder.build()
            val origoApiConfig = KeyConfigurator(apiConfig)

            val keysApi = MobileKeysManager2.getInstance()
            mobileKeysFactory = keysApi
            keysApi.context = this
            keysApi.prefs = PreferenceManager.getDefaultSharedPreferences(this)
            keysApi.deviceLabel = "com.example.app"
            val mobileKeysApi: MobileKeysApi = keysApi.api
            // Rebuilds the configuration from apiConfig's ID, description and environment, adding
            // event parameters plus NFC and network settings taken from KeyConfigurator. The
            // environment cast throws ClassCastException if it is not a TsmEnvironment.
            val fullApiConfig = ApiConfiguration.Builder()
                .setApplicationId(apiConfig.applicationId())
                .setApplicationDescription(apiConfig.applicationDescription())
                .setEnvironment(apiConfig.environment() as TsmEnvironment)
                .setEventParameters(CustomEventParameters.INSTANCE)
                .setNfcParameters(origoApiConfig.nfcParameters)
                .setNetworkParameters(origoApiConfig.network)
                .build()
            // scanConfig!! throws NullPointerException if the scan builder returned null.
            mobileKeysApi.initialize(this, fullApiConfig, scanConfig!!.c)
            // Set up statistics reporting and report the app start
            try {
                val statisticsTracker = AnalyticsTracker(
                    this,
                    "com.example.app",
                    keysApi.deviceKey,
                    MobileKeysManager2.getDeviceInfo(keysApi.api.mobileKeys.endpointInfo.mobileKeysAPIVersion),
                    keysApi.api.mobileKeys.endpointInfo.mobileKeysAPIVersion
                )
                keysApi.store = statisticsTracker
                statisticsTracker.registerSuperProperties()
                if (keysApi.store != null) {
                    (keysApi.store as AnalyticsTracker).logEvent(StatisticsEvent(StatisticsEvent.EventType.APP_STARTED))
                }
            } catch (ex: MobileKeysException) {
                ex.printStackTrace()
            }
            val factory = mobileKeysFactory
            // isInitialized is read while holding the factory's monitor; check then throws
            // IllegalStateException, failing onCreate, if initialize did not complete.
            val initialized = synchronized(factory) { factory.api.isInitialized }
            check(initialized)
        }
    }
}
