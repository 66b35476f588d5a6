/*
 * Hosts one web page in a WebView, chosen by the "title_webview" extra. onCreate sets the title,
 * the URL and, for some portal types, login headers, then sets up the WebView with a redirect
 * client, a JS bridge and a fullscreen-video chrome client. Most loading waits for the
 * connectivity listener: on the first "connected" event it loads the URL, or fetches handbook or
 * custom-page data whose observers render it. The health-assessment flow builds a token-bearing
 * URL instead, and its completion callback saves results and schedules expiry alarms. The listener
 * is re-registered in onResume and removed in onPause, and leaving the screen clears all WebView
 * cookies.
 */
package com.elsavo.experience.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.angussystems.ola.R
import com.elsavo.experience.ui.base.AsglBaseActivity
import com.elsavo.experience.ui.home.viewmodel.WebViewModel
import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE
import com.elsavo.experience.utils.enums.PORTAL_TYPE
import com.elsavo.experience.utils.setAlarmOnExpiryDate
import com.elsavo.sdk.common.BaseUrl
import app.common.JsBridge
import app.sdk.web.VideoChromeClient
import app.common.WebClickListener
import app.notification.AccessTokenObserver
import app.notification.ChildPageObserver
import app.notification.FullscreenToggle
import app.notification.RedirectWebViewClient
import app.notification.WebPageObserver
import app.livedata.LiveEventRegistry
import com.elsavo.sdk.common.models.onescreen.request.AssessmentParams
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus
import app.network.model.ApiEmptyResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.ui.binding.WebViewBinding

/**
 * Also acts as the WebClickListener for the page's callbacks; those callbacks wrap their work in
 * runOnUiThread.
 */
class WebViewActivity : AsglBaseActivity(), WebClickListener {

    /**
     * Built on first use from the base activity's factory; the !! throws if that factory is still
     * null at that point.
     */
    private val webViewModel: WebViewModel by lazy {
        ViewModelProvider(this, factory!!)[WebViewModel::class.java]
    }
    /**
     * Set only for the four service-login portal types; the connectivity listener picks the
     * loadUrl overload based on whether this is null.
     */
    private var headers: Map<String, String>? = null
    private var url: String? = null
    @JvmField
    var isHandbook: Boolean = false
    private var personId: String? = null
    private var countryCode: String? = null
    private var stateCode: String? = null
    @JvmField
    var isCustomPage: Boolean = false
    private lateinit var binding: WebViewBinding
    private var videoChromeClient: VideoChromeClient? = null
    /**
     * Starts true so the first connected event loads the page, and goes back to true on disconnect
     * so reconnecting loads again.
     */
    private var pendingLoad = true
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarStyle(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)

        binding.errorLayout.logoImage.visibility = View.VISIBLE
        binding.errorLayout.logoImage.setImageDrawable(getDrawable(R.drawable.ic_arrow_back_btn))
        // A missing or unmatched value leaves url null and title empty, so only the page-id paths
        // in the listener can show anything.
        val titleTxt = intent.getStringExtra("title_webview")
        if (!titleTxt.isNullOrEmpty()) {
            when (titleTxt) {
                PORTAL_TYPE.PASSWORD.name -> {
                    url = intent.getStringExtra("extra_url")
                    // With needAppHeaders true, an http(s) address opens externally unchanged.
                    handleUrlIntent(true, url)
                    finish()
                }
                PORTAL_TYPE.PRIVACY_TERMS.name -> {
                    title = getString(R.string.title_terms_condition)
                    url = getString(R.string.privacy_url)
                }
                PORTAL_TYPE.OAUTH.name -> {
                    title = getString(R.string.title_angus_signin)
                    url = intent.getStringExtra("extra_url")
                    // The sign-in page hides the normal toolbar and uses the standalone back
                    // button instead.
                    binding.errorLayout.toolbarRoot.visibility = View.GONE
                    binding.backButton.visibility = View.VISIBLE
                }
                PORTAL_TYPE.VISITOR.name -> {
                    title = getString(R.string.title_visitor)
                    // Visitor, reservation and both list types share one service login URL; only
                    // the headers built from the portal name tell them apart.
                    headers = webViewModel.buildLoginParams(PORTAL_TYPE.VISITOR.name)
                    url = webViewModel.getServiceLoginUrl()
                }
                PORTAL_TYPE.RESERVATION.name -> {
                    title = getString(R.string.title_reservation)
                    headers = webViewModel.buildLoginParams(PORTAL_TYPE.RESERVATION.name)
                    url = webViewModel.getServiceLoginUrl()
                }

                PORTAL_TYPE.VISITOR_LIST.name -> {
                    title = getString(R.string.title_my_visits)
                    headers = webViewModel.buildLoginParams(PORTAL_TYPE.VISITOR_LIST.name)
                    url = webViewModel.getServiceLoginUrl()
                }

                PORTAL_TYPE.RESERVATION_LIST.name -> {
                    title = getString(R.string.title_my_bookings)
                    headers = webViewModel.buildLoginParams(PORTAL_TYPE.RESERVATION_LIST.name)
                    url = webViewModel.getServiceLoginUrl()
                }
                PORTAL_TYPE.TRANSIT.name -> {
                    title = getString(R.string.title_transit)
                    url = getString(R.string.transit_url)
                }

                PORTAL_TYPE.BUILDING_CUSTOM_PAGE.name -> {
                    // No URL is set here; the content comes from the page id extra once
                    // connectivity is reported.
                    isCustomPage = true
                }
                PORTAL_TYPE.HANDBOOK.name -> {
                    isHandbook = true
                }
                PORTAL_TYPE.HEALTH_ASSESSMENT.name -> {
                    title = getString(R.string.title_covid_19_form)
                    isCustomPage = true
                    val currentTime = System.currentTimeMillis()
                    val loginResponse = webViewModel.loginResponse.value
                    // Token expiry time, five minutes before the token actually expires
                    val accessToken = if (loginResponse?.last_fetched != null) {
                        // Example: last_fetched 1,000,000 ms and expires_in 3600 s give 1,000,000
                        // + 3,600,000 − 300,000 = 4,300,000 ms; from that moment on a refresh is
                        // taken.
                        loginResponse.last_fetched!! + (loginResponse.expires_in!! * 1000 - 300000)
                    } else {
                        // With no fetch time, 0 is always below the current time, so the refresh
                        // branch runs.
                        0L
                    }
                    if (accessToken < currentTime) {
                        d0.v.a.h(
                            webViewModel.refreshAccessToken(),
                            this,
                            AccessTokenObserver<Any>(this)
                        )
                    } else {
                        // Token still valid, so the assessment URL is built and loaded at once.
                        loadAssessmentUrl()
                    }
                }

            }
            Log.d("WebViewActivity", "Assessment URL: $url")
            // Handbook and custom-page entries leave title empty, so the toolbar text is blanked
            // for them.
            binding.errorLayout.titleText.text = title
        }
        binding.errorLayout.menuButton.visibility = View.GONE
        binding.errorLayout.logoImage.setOnClickListener { onBackPressed() }
        binding.backButton.setOnClickListener { onBackPressed() }

        // WebView settings
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.requestFocus()
        // JavaScript must be on for the page to reach the interface registered below under the
        // name "JSInterface".
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.defaultTextEncodingName = getString(R.string.default_encoding)
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.webViewClient = RedirectWebViewClient(this)
        binding.webView.addJavascriptInterface(JsBridge(this), "JSInterface")

        /*ChromeClient set to support fullscreen video*/
        videoChromeClient = VideoChromeClient(binding.headerLayout, binding.rightLayout, binding.webView)
        // Lets the activity react when the video enters or leaves fullscreen.
        videoChromeClient!!.fullscreenListener = FullscreenToggle(this)
        binding.webView.webChromeClient = videoChromeClient

        // Registered only after the WebView is set up, because a connected event can trigger a
        // load right away.
        setConnectivityListening(true)
    }

    /**
     * Saves the reported status, then refetches this person's assessments to store them and, on a
     * pass, to set alarms.
     */
    override fun onScreeningCompleted(status: String) {
        webViewModel.saveAssessmentFormStatus(status)
        // Only the location and person fields filter the request; every other parameter is sent as
        // null.
        val body = AssessmentParams(
            stateCode = stateCode,
            countryCode = countryCode,
            personId = personId,
            formId = null, formKey = null, formDate = null, toDate = null, businessId = null, spaceId = null, spaceQrCode = null
        )
        // LiveData.observe must be called on the main thread, so the fetch is observed from there.
        runOnUiThread {
            webViewModel.fetchAssessments(body).observe(this@WebViewActivity) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        if (response.body?.isNotEmpty() == true) {
                            webViewModel.saveAssessments(response.body as List<AssessmentStatus>)

                            // The enum name is upper-cased before comparing, so a status of "PASS"
                            // matches the pass entry.
                            val isAssessmentPass = status == ASSESSMENT_TYPE.pass.name.uppercase()
                            if (isAssessmentPass){
                                // The list index is used as the alarm request code, so matching
                                // entries at positions 0 and 2 get distinct codes 0 and 2.
                                response.body?.forEachIndexed { index, assessmentStatus ->
                                    // schedule an alarm at the expiry of this person's assessment
                                    if (assessmentStatus.personId == personId) {
                                        setAlarmOnExpiryDate(
                                            personId = assessmentStatus.personId,
                                            expiryDate = assessmentStatus.validUntil,
                                            requestCode = index
                                        )
                                    }
                                }
                            }
                        }
                    }
                    is ApiEmptyResponse -> {
                        Log.d("WebView", resources.getString(R.string.generic_error_message))
                    }
                    is ErrorState -> {
                        Log.d("WebView", resources.getString(R.string.generic_error_message))
                    }
                }
            }
        }
    }

    override fun onClose() {
        // Closing goes through onBackPressed so fullscreen video is dismissed and cookies are
        // cleared here too.
        runOnUiThread { onBackPressed() }
    }

    /**
     * Registers or removes the same registry key, so each register/remove pair in onResume and
     * onPause replaces one observer.
     */
    private fun setConnectivityListening(listen: Boolean) {
        if (listen) {
            LiveEventRegistry.instance
                .observe(
                    2,
                    this
                ) { data: Any ->
                    val connected = data as Boolean
                    if (connected) {
                        if (pendingLoad) {
                            // A non-empty URL always wins over the handbook and custom-page flags.
                            if (url != null && url!!.isNotEmpty()) {
                                val headers: Map<String, String>? = this@WebViewActivity.headers
                                val webView: WebView = binding.webView
                                if (headers != null) {
                                    webView.loadUrl(url!!, headers)
                                } else {
                                    webView.loadUrl(url!!)
                                }
                            } else {
                                if (isHandbook) {
                                    // The page id must be numeric, or parseInt throws
                                    // NumberFormatException; propertyId!! throws if the view model
                                    // has no property id.
                                    val handbookId = intent.getStringExtra("com.elsavo.experience.ui.home.page_id")
                                    val propertyId : Long? = webViewModel.getPropertyId()
                                    if (handbookId != null) {
                                        webViewModel.getPortalprefData(
                                            Integer.parseInt(handbookId),
                                            propertyId!!
                                        )
                                            .observe(
                                                this,
                                                WebPageObserver<Any>(
                                                    this,
                                                    propertyId
                                                )
                                            )
                                    }
                                } else if (isCustomPage) {
                                    val customPageId = intent.getStringExtra("com.elsavo.experience.ui.home.page_id")
                                    val propertyId : Long? = webViewModel.getPropertyId()
                                    if (customPageId != null) {
                                        webViewModel.getChildPages(
                                            Integer.parseInt(customPageId),
                                            propertyId!!
                                        )
                                            .observe(
                                                this,
                                                ChildPageObserver<Any>(
                                                    this,
                                                    propertyId
                                                )
                                            )
                                    }
                                }
                            }
                            // Cleared even when nothing was requested (no URL and no page id), so
                            // later connected events load nothing until a disconnect.
                            pendingLoad = false
                            setContentVisibility(this, true)
                        }
                    } else {
                        // Offline: the WebView and progress bar are hidden and contentLayout is
                        // shown.
                        setContentVisibility(this, false)
                        pendingLoad = true
                    }
                }
        } else {
            LiveEventRegistry.instance.remove(2)
        }
    }

    /**
     * Public hook that rebuilds and reloads the assessment URL, for example after a token refresh.
     */
    fun reloadContent() = loadAssessmentUrl()

    private fun loadAssessmentUrl() {
        Log.d("WebViewActivity", "Creating Url")
        // The observer runs on every emission from the person LiveData, and each run rebuilds the
        // URL and reloads the page.
        webViewModel.fetchPerson().observe(this, { person ->
            val params: String?
            val assessmentType = intent.getStringExtra("com.elsavo.experience.ui.home.extra.health_assessment")
            personId = intent.getStringExtra("pass_person_id_for_assessment")
            countryCode = person?.countryCode
            stateCode = person?.stateCode

            val baseUrl = BaseUrl.ACE_BUILDING_TOKEN_URL!!
            // Values are joined as plain text, so a null person or code comes out as the word null
            // in its parameter; the token's !! throws if no login response is cached.
            params = baseUrl + "?" +
                    "formKey=" + assessmentType + "&" +
                    "stateCode=" + person?.stateCode + "&" +
                    "countryCode=" + person?.countryCode + "&" +
                    "authToken=" + webViewModel.loginResponse.value?.access_token!! + "&" +
                    "personId=" + personId + "&callback=true"

            url = params
            // Loads right away, bypassing pendingLoad; passing a null title keeps the assessment
            // title set in onCreate.
            loadContent(this@WebViewActivity, url, null, null)

        })
        // Runs right after observe is registered, so it logs url as it is at that moment; only the
        // part before '?' is logged, which leaves out the token.
        Log.d("WebViewModel", "URL: ${url?.substringBefore('?')}")
    }

    override fun onBackPressed() {
        // Fullscreen video is dismissed before finishing, so the custom view is not left attached.
        videoChromeClient?.onHideCustomView()
        finish()
        val cookieManager = CookieManager.getInstance()
        // Persistent and session cookies are both removed, so the next visit starts without any
        // earlier web login.
        cookieManager.removeAllCookies(CookieCallback.getClearAllCookiesInstance())
        cookieManager.removeSessionCookies(CookieCallback.getClearSessionCookiesInstance())
    }

    /**
     * Shared completion callbacks for the two cookie removals, one per type (0 for all cookies, 1
     * for session cookies); the result value is ignored.
     */
    private class CookieCallback private constructor(private val callbackType: Int) :
        ValueCallback<Boolean> {
        companion object {
            private val clearSessionCookiesInstance =
                CookieCallback(1)


            private val clearAllCookiesInstance =
                CookieCallback(0)

            fun getClearAllCookiesInstance(): CookieCallback {
                return clearAllCookiesInstance
            }

            fun getClearSessionCookiesInstance(): CookieCallback{
                return clearSessionCookiesInstance
            }
        }

        override fun onReceiveValue(value: Boolean?) {
            when (callbackType) {
                0, 1 -> {
                }
                else -> throw NullPointerException()
            }
        }
    }

    fun handleUrlIntent(needAppHeaders: Boolean, url: String?): Boolean {
        val finalUrl = url.orEmpty()
        if (finalUrl.isNotEmpty() && (finalUrl.startsWith("http://")
                    || finalUrl.startsWith("https://")) && needAppHeaders
        ) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)))
            return true
        }
        if (finalUrl.isNotEmpty()) {
            val updatedUrl = webViewModel.buildPortalUrl(finalUrl)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updatedUrl)))
            return true
        }
        return false
    }

    override fun onPause() {
        // Stops reacting to connectivity while paused, so no load happens in the background.
        setConnectivityListening(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume, after the first registration in onCreate.
        setConnectivityListening(true)
    }

    /**
     * Helpers take the activity explicitly, so other classes can reach its binding and loading
     * with only an instance.
     */
    companion object {
        @JvmStatic
        fun getBinding(activity: WebViewActivity) = activity.binding

        /**
         * true shows the WebView and progress bar and hides contentLayout; false does the reverse.
         */
        fun setContentVisibility(activity: WebViewActivity, visible: Boolean) {
            activity.binding.webView.visibility =
                activity.webViewModel.visibilityOrGone(visible)
            activity.binding.progressBar.visibility =
                activity.webViewModel.visibilityOrGone(visible)
            activity.binding.contentLayout.visibility =
                activity.webViewModel.visibilityOrGone(!visible)
        }

        @JvmStatic
        fun loadContent(activity: WebViewActivity, url: String?, title: String?, body: String?) {
            // Scrollbars and fading edges are switched off before every load.
            activity.binding.webView.isScrollbarFadingEnabled = false
            activity.binding.webView.isVerticalFadingEdgeEnabled = false
            activity.binding.webView.isVerticalScrollBarEnabled = false
            activity.binding.webView.isHorizontalFadingEdgeEnabled = false
            activity.binding.webView.isHorizontalScrollBarEnabled = false
            if (url.isNullOrEmpty()) {
                activity.binding.webView.loadDataWithBaseURL(
                    null,
                    body!!,
                    activity.getString(R.string.default_mimeType),
                    activity.getString(R.string.default_encoding),
                    null
                )
            } else {
                activity.binding.webView.loadUrl(url)
            }
            if (title != null) {
                activity.binding.errorLayout.titleText.text = title
            }
        }
    }
}
