/*
 * Shows the help portal page in a WebView and relays the page's loading events to the fragment's
 * own views. onCreateView sets up the WebView with JavaScript, a JsBridge named "JSInterface", a
 * WebPageClient and a VideoChromeClient, and hands the fragment to both clients as their callback.
 * setupToolbar runs in onCreateView and again on every onResume; when the "title_webview" argument
 * is the HELP portal name, it sets the title, the login headers and helpUrl, and starts a load.
 * onLoadingStarted and onLoadingFinished share the needsReload flag: the first hides the content,
 * and the second reloads helpUrl with the headers and shows the content again.
 */
package app.help.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.fragment.app.viewModels
import app.auth.base.BaseFragment
import app.ui.binding.WebViewLayoutBinding
import com.angussystems.ola.R
import com.elsavo.experience.ui.home.viewmodel.WebViewModel
import com.elsavo.experience.utils.enums.PORTAL_TYPE
import app.common.JsBridge
import app.sdk.web.VideoChromeClient
import app.sdk.web.WebActivityCallback

class HelpWebViewFragment : BaseFragment(), WebActivityCallback {

    /**
     * Set in onCreateView, so getBinding and every callback that touches views must run after the
     * view is created.
     */
    private lateinit var binding: WebViewLayoutBinding
    private val screenTitle = "Help"
    private var title = ""
    /**
     * Stays null unless the HELP branch of setupToolbar runs; onLoadingFinished falls back to a
     * load without headers when it is null.
     */
    private var headers: Map<String, String>? = null
    private var videoChromeClient: VideoChromeClient? = null
    private var helpUrl: String? = null
    /**
     * Starts true and is set again by each onLoadingStarted; the next onLoadingFinished uses it up
     * and clears it.
     */
    private var needsReload = true

    /**
     * The factory is unwrapped the first time webViewModel is used, which happens in the HELP
     * branch of setupToolbar or the portal branch of openUrl, so it throws there if the factory is
     * null.
     */
    private val webViewModel: WebViewModel by viewModels { viewModelFactory!! }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setTag(screenTitle)
        binding = WebViewLayoutBinding.inflate(inflater)
        setViews(binding.llContainer, binding.llTop, binding.includeNoInternet, binding.includeSomeError)
        applyStatusBarPadding(binding.llBottom)
        setupToolbar()

        // Clears the cache and history before configuring, so each new view starts with no cached
        // pages and no back entries.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.requestFocus()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.defaultTextEncodingName = getString(R.string.default_encoding)
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.webViewClient = WebPageClient(this)
        // Page scripts can reach JsBridge only because JavaScript is enabled above.
        binding.webView.addJavascriptInterface(JsBridge(requireContext()), "JSInterface")
        videoChromeClient = VideoChromeClient(binding.rlContent, binding.rlFooter, binding.webView)
        videoChromeClient?.fullscreenListener = FullscreenListener(this)
        binding.webView.webChromeClient = videoChromeClient
        return binding.root
    }

    private fun setupToolbar() {
        binding.includeToolbar.logoImage.visibility = View.GONE
        binding.includeToolbar.logoImage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_arrow_back_btn))
        // If the argument is missing or empty, the only steps that run are hiding the menu button
        // and setting the logo click. A value other than HELP still writes the current title,
        // which is empty on first use.
        var titleWebview = this.arguments?.getString("title_webview")
        if (titleWebview.isNullOrEmpty().not()) {
            if (titleWebview == PORTAL_TYPE.HELP.name) {
                title = getString(R.string.ola_help_heading)
                headers = webViewModel.buildLoginParams(PORTAL_TYPE.HELP.name)
                helpUrl = getString(R.string.help_url)
                binding.webView.isScrollbarFadingEnabled = false
                binding.webView.isVerticalFadingEdgeEnabled = false
                binding.webView.isVerticalScrollBarEnabled = false
                binding.webView.isHorizontalFadingEdgeEnabled = false
                binding.webView.isHorizontalScrollBarEnabled = false
                // An empty helpUrl loads a blank page with the configured mime type and encoding.
                // Otherwise the URL loads without headers, and onLoadingFinished adds them.
                if (helpUrl.isNullOrEmpty()) binding.webView.loadDataWithBaseURL(
                    null,
                    "",
                    getString(R.string.default_mimeType),
                    getString(R.string.default_encoding),
                    null
                ) else binding.webView.loadUrl(helpUrl!!)
                binding.includeToolbar.titleText.text = ""
            }
            binding.includeToolbar.titleText.text = title
        }
        binding.includeToolbar.menuButton.visibility = View.GONE
        // A tap clears cookies and then navigates up.
        binding.includeToolbar.logoImage.setOnClickListener { restartApp(this)}
    }
    companion object {
        private fun restartApp(fragment: HelpWebViewFragment) {
            val cManager = CookieManager.getInstance()
            // Both removals are asynchronous with empty callbacks, so navigation does not wait for
            // them to finish.
            cManager.removeAllCookies { }
            cManager.removeSessionCookies { }
            // Pops the back stack, or rebuilds the parent task when this is the only destination on it
            fragment.requireActivity().onNavigateUp()
        }

        // http(s) links open as they are when allowed, anything else goes through the view model's portal URL
        @JvmStatic
        fun openUrl(fragment: HelpWebViewFragment, openDirectly: Boolean, url: String): Boolean {
            if (url.isNotEmpty() && (url.startsWith("http://") || url.startsWith("https://")) && openDirectly) {
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                return true
            } else if (url.isEmpty()) {
                return false
            } else {
                val finalUrl = fragment.webViewModel.buildPortalUrl(url)
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(finalUrl)))
                return true
            }
        }
        @JvmStatic
        fun getBinding(fragment: HelpWebViewFragment): WebViewLayoutBinding {
            return fragment.binding
        }
    }

    override fun onPause() {
        Log.d("WebView", "onPause: CALLED")
        super.onPause()
    }

    override fun onRestartRequested() {
        // Runs the cookie clearing and navigation on the UI thread, whatever thread delivers this
        // callback.
        requireActivity().runOnUiThread {
            restartApp(this@HelpWebViewFragment)
        }
    }

    override fun onStartUp() {}

    override fun bindContent() {}

    /**
     * Hides the content while a load runs and arms the reload that onLoadingFinished performs.
     */
    override fun onLoadingStarted() {
        Log.d("WebView", "onPause 2: CALLED")
        showState()
        binding.rlContent.visibility = View.GONE
        needsReload = true
    }

    override fun setLoadingState(value: Int) {}

    override fun setBodyVisibility(value: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        setTag(screenTitle)
    }

    override fun onLoadingFinished() {
        // Only acts after a load start. With an empty helpUrl it just reveals the content.
        if (needsReload) {
            if (!helpUrl.isNullOrEmpty()) {
                headers?.let {
                    binding.webView.loadUrl(helpUrl!!, it)
                } ?: run {
                    binding.webView.loadUrl(helpUrl!!)
                }

            }
            needsReload = false
            showState(true)
            binding.rlContent.visibility = View.VISIBLE;
        }
    }

    override fun onPageLoaded(url: String) {

    }

    override fun onResume() {
        super.onResume()
        // Each resume rereads the arguments, so the HELP page is loaded again.
        setupToolbar()
    }
}
