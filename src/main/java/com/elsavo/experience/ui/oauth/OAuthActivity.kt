/*
 * Runs an OAuth authorization-code sign-in with PKCE. On the first resume it opens WebViewActivity
 * on the authorize URL, which carries the PKCE challenge. The authorization code comes back either
 * as the "CODE" extra in onActivityResult or as the "code" query parameter of a deep link in
 * onNewIntent. Both paths call signIn, which sends the code and the matching pkce.token to
 * postAuthorize and then hands the person lookup to PersonObserver. The oauthState field moves
 * from DEFAULT to FALLBACK to COMPLETE, and onResume uses it to decide what to show.
 */
package com.elsavo.experience.ui.oauth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.angussystems.ola.R
import com.elsavo.experience.AsglApplication
import app.analytics.AnalyticsManager
import com.elsavo.experience.ui.base.AsglBaseActivity
import com.elsavo.experience.ui.home.HomeActivity
import com.elsavo.experience.ui.home.WebViewActivity
import app.ui.oauth.viewmodel.OAuthViewModel
import app.ui.oauth.observer.PersonObserver
import app.environment.EnvironmentDialogs
import com.elsavo.experience.utils.enums.OAUTH
import com.elsavo.experience.utils.enums.PORTAL_TYPE
import app.util.observeLiveData
import app.util.showSnackbar
import app.security.PkceParams
import com.elsavo.sdk.common.AuthConstants
import com.elsavo.sdk.common.SdkConfig
import app.common.CommonUtilities.DialogHelper.getErrorMessage
import com.elsavo.sdk.common.models.auth.response.LoginResponse1
import app.touch.MultiTapTouchListener.OnMultiTapListener
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.ui.binding.LoginBaseBinding2
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging

class OAuthActivity : AsglBaseActivity(), OnMultiTapListener
{
	// Lazy, so the provider runs only on first access, in onCreate; factory!! throws if the base
	// class has not set factory by then.
	val oAuthViewModel: OAuthViewModel by lazy {
		ViewModelProvider(this, factory!!)[OAuthViewModel::class.java]
	}

	private lateinit var binding : LoginBaseBinding2
	// The same instance must feed both tokenDigest in the URL and token in postAuthorize, so that
	// the code exchange matches the challenge that was sent.
	private val pkce = PkceParams()
	private val requestCode = 2
	// Kept as an enum name string and not saved in a Bundle, so a recreated activity starts again
	// at DEFAULT.
	private var oauthState = OAUTH.DEFAULT.name

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_o_auth)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_o_auth)
		binding.item = oAuthViewModel
		// Lets the view model's multi-tap handling call back into onMultiTap.
		oAuthViewModel.multiTouchListener = this
		binding.loginButton.setOnClickListener {
			openOAuthWebView()
			AnalyticsManager().logEvent("RETURN_TO_SIGN_IN_BTN_FALLBACK_SCREEN")
		}

		if (oAuthViewModel.shouldHidePoweredBy()) { binding.poweredByIv.visibility = View.INVISIBLE }
	}

	// Marks the flow COMPLETE before reading the code, so a later onResume neither reopens the web
	// view nor shows the button, even when the code is missing.
	public override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		Log.d("OAuthActivity", "Entered OnNewItent")
		oauthState = OAUTH.COMPLETE.name
		setProgressBarForToken()
		var code: String? = null

		if (intent != null) {
			// For example, a URI ending in "?code=abc" gives "abc"; with no such parameter, or no
			// data, code stays null.
			code = intent.data?.getQueryParameter("code")
		}
		if (code != null)
		{
			signIn(code)
		}
		else
		{
			Log.d("OAuthActivity", "Code is null")
		}
	}

	private fun setProgressBarForToken() {
		binding.loginButton.visibility = View.GONE
		binding.loginProgress.visibility = View.VISIBLE
	}

	// First resume opens the authorization page; returning without a code shows the sign-in button
	override fun onResume() {
		super.onResume()
		// Trace: on launch the state is DEFAULT, so the web view opens and the state becomes
		// FALLBACK. If the user backs out without a code, the next resume sees FALLBACK and shows
		// the button. A delivered result runs onActivityResult before onResume and sets COMPLETE,
		// so neither branch runs.
		if(oauthState ==  OAUTH.DEFAULT.name) {
			openOAuthWebView()
			Log.d("OAuthActivity", OAUTH.DEFAULT.name)
			oauthState =  OAUTH.FALLBACK.name
		} else if (oauthState ==  OAUTH.FALLBACK.name){
			binding.loginButton.visibility = View.VISIBLE
			binding.loginProgress.visibility = View.GONE
			Log.d("OAuthActivity", OAUTH.FALLBACK.name)
		}
	}


	private fun signIn(code: String)
	{
		this.setLoginEnabled(false)
		this.setProgressVisibility(oAuthViewModel.visibilityOrInvisible(true))

		val loginVM = this.oAuthViewModel

		// The observer is tied to this activity's lifecycle, so it stops receiving results once
		// the activity is destroyed.
		loginVM.postAuthorize(code, pkce.token).observe(this, Observer { result ->
			if (result is ApiSuccessResponse) {
				// Casts result.data, which throws ClassCastException if the data is of any other
				// type.
				oAuthViewModel.clearSessionIfNeeded(true, result.data as LoginResponse1)
				(application as AsglApplication).onUserLoggedIn()
				setLoginEnabled(true)
				setProgressVisibility(oAuthViewModel.visibilityOrInvisible(false))
				FirebaseMessaging.getInstance().isAutoInitEnabled = true
				setLoginEnabled(false)
				setProgressVisibility(oAuthViewModel.visibilityOrInvisible(true))
				// The progress bar stays visible while PersonObserver, given this activity,
				// handles the person result.
				oAuthViewModel.getPerson().observe(this, PersonObserver<Any>(this))
			} else if (result is ErrorState) {
				// Enabling shows the button again; pkce is unchanged, so a retry opens the same
				// challenge.
				setLoginEnabled(true)
				setProgressVisibility(oAuthViewModel.visibilityOrInvisible(false))
				showError(this, result.code)
			}
		})
	}


	fun openOAuthWebView() {
		// authorization URL: environment base URL + authorize path + PKCE code challenge
		val url = SdkConfig.cachedBaseUrl!! + AuthConstants.authorizePath + pkce.tokenDigest
		val openWebViewIntent = Intent(this, WebViewActivity::class.java)
		openWebViewIntent.putExtra("title_webview", PORTAL_TYPE.OAUTH.name)
		openWebViewIntent.putExtra("extra_url", url)
		startActivityForResult(openWebViewIntent, requestCode)
	}

	fun setLoginEnabled(bool: Boolean) {
		binding.loginButton.isEnabled = bool
		// Once a code arrived the button was hidden; enabling offers it again, so a failure can be retried.
		binding.loginButton.visibility = if (bool) View.VISIBLE else View.GONE
	}

	fun setProgressVisibility(visibility: Int){
		binding.root.findViewById<ProgressBar>(R.id.login_progress)!!.visibility = visibility
	}

	companion object {
		@JvmStatic
		fun showError(activity: OAuthActivity, errorCode: Int) {
			// A 400 gets the fixed sign-in-failed text; any other code is mapped through
			// getErrorMessage.
			val msg =  if (errorCode == 400) {
				activity.getString(R.string.sign_in_failed_message)
			} else {
				getErrorMessage(activity, errorCode)

			}
			showSnackbar(activity.binding.root, msg, Snackbar.LENGTH_SHORT)
		}

		@JvmStatic
		fun openHome(activity: OAuthActivity) {
			// NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to
			// this screen.
			EnvironmentDialogs.instance.startActivityWithExtras(activity,
				HomeActivity(),
				null,
				Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A cancelled result or another request code is ignored; the state then stays FALLBACK and
		// onResume shows the button.
		if(resultCode == Activity.RESULT_OK && requestCode == this.requestCode && data != null) {
			val authorizationCode = data.getStringExtra("CODE")
			authorizationCode?.let {
				signIn(authorizationCode)
				oauthState = OAUTH.COMPLETE.name
				setProgressBarForToken()
			} ?: run {
				showSnackbar(binding.root, getString(R.string.generic_error_message), Snackbar.LENGTH_SHORT)
			}
		}
	}

	// Opens the environment dialog through the same EnvironmentDialogs instance used by openHome.
	override fun onMultiTap()
	{
		EnvironmentDialogs.instance.showEnvironmentDialog(
			this,
			getString(R.string.env_dialog_title)
		)
	}
}
