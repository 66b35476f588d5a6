/*
 * Startup screen that saves launch notification extras, then routes to the home screen, the login
 * flow or an authorized-entries lookup based on stored session data, and finally rewrites the
 * saved content URL. The URL step runs on every path, even after finish(), since finish only
 * schedules closing.
 */
package com.elsavo.experience.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.common.AppContextHolder
import app.prefs.live.PreferenceLiveData
import app.prefs2.SessionPrefs
import app.splash.SplashObserver
import com.angussystems.ola.R
import com.elsavo.experience.ui.home.HomeActivity
import com.elsavo.experience.ui.oauth.OAuthActivity
import app.splash.viewmodel.SplashViewModel
import app.environment.ViewModelFactory
import com.elsavo.sdk.common.models.general.Notification

class SplashActivity : AppCompatActivity() {

    /**
     * Null when application is null; the viewModels delegate below then throws on its !! when the
     * view model is first read.
     */
    private val getViewModelFactory by lazy { application?.let { ViewModelFactory(it) } }

    val viewModel: SplashViewModel by viewModels { getViewModelFactory!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val firstName = intent?.extras?.getString("first_name")
        val locationName = intent?.extras?.getString("location_name")
        val authStatus = intent?.extras?.getString("auth_status")
        val pushCategory = intent?.extras?.getString("push_category")
        val businessSpaceName = intent?.extras?.getString("business_space_name")
        val notificationModel = Notification(
            firstName,
            locationName,
            authStatus,
            pushCategory,
            businessSpaceName
        )
        PreferenceLiveData<Notification>("pref_ola_app_notification_for_sp").writePreference(notificationModel)

        // Both a refresh token and the stored person key are required; lacking either sends the
        // user to OAuthActivity.
        if (SessionPrefs.getRefreshToken() != null && PreferenceLiveData<Any?>("person_pref_key_for_sp").preferences.contains("person_pref_key_for_sp")) {
            if(viewModel.hasSession()) {
                val mainActivityIntent = Intent(this, HomeActivity::class.java)
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(mainActivityIntent)
                finish()
            } else {
                // Unlike the other branches, the activity is not finished here; the
                // authorized-entries call is handed this activity and a SplashObserver bound to
                // it.
                d0.v.a.h(
                    viewModel.repository30
                        .getAuthorizedEntries(),
                    this,
                    SplashObserver<Any>(this)
                )
            }
        } else {
            val passcodeActivityIntent = Intent(this, OAuthActivity::class.java)
            startActivity(passcodeActivityIntent)
            finish()
        }

        val baseUrl = getString(R.string.default_base_prod_env)
        var page: String? = ""
        var isOlaApp = false
        if (SessionPrefs.getAppUrl()?.contains(baseUrl) == true) {
            page = "olaapp"
            isOlaApp = true
        } else {
            // For a URL shaped api.<name>.vendor.example/ this gives <name>; if a delimiter is
            // missing, substringAfter or substringBefore keeps the whole string.
            page = SessionPrefs.getAppUrl()?.substringAfter("https://api.")?.substringBefore(".vendor.example/")
        }
        val checkSiteContent = SessionPrefs.getContentUrl()?.startsWith("https://cm")
        val requiredSDKVersion = "4.12.0.17"
        val requiredVersionArray = requiredSDKVersion.split(".").map { it.trim() }
        if(requiredVersionArray[0].toInt() >= 4 && requiredVersionArray[1].toInt() > 11 && checkSiteContent == false) {
            val endWith = if(isOlaApp) "https://www.io/" else "https://www.vendor.example/"
            var finalWith = endWith
            if(!page.isNullOrEmpty())
                // With page x, www becomes the prefix string plus .x, then api/ is appended below.
                finalWith = endWith.replace("www", "${AppContextHolder.context!!.getString(R.string.prefix_url_content)}.${page}")
            SessionPrefs.saveContentUrl("${finalWith}api/")
            AppContextHolder.baseUrl = SessionPrefs.getContentUrl()!!
        }
    }
}
