/*
 * Shared setup for the app's activities. onCreate sets slide transitions and a transparent status
 * bar before calling super.onCreate, checks for updates, and observes update events and a stored
 * notification. onResume registers the connectivity receiver and the key 3 token expiry observer,
 * and onPause removes both, so subclass overrides must call super to keep them balanced. onResume
 * also calls subscribeToMessaging when the stored version code is missing or below 92.
 */
package com.elsavo.experience.ui.base

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.transition.Slide
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import app.common.AppContextHolder
import app.common.PrefsConfig
import app.auth.base.NotificationObserver
import app.auth.base.TokenExpiredObserver
import app.util.AppUtils
import app.util.observeOnce
import app.livedata.LiveEventRegistry
import app.prefs.live.PreferenceLiveData
import app.prefs2.SessionPrefs
import app.update.AppUpdateObserver
import app.update.UpdateCheckKt.checkForUpdate
import com.angussystems.ola.R
import com.elsavo.sdk.common.models.general.Notification
import com.elsavo.experience.broadcasters.ConnectivityReceiver
import app.environment.ViewModelFactory
import com.google.firebase.messaging.FirebaseMessaging
import androidx.appcompat.app.AppCompatActivity

/**
 * An immediate subclass of [AppCompatActivity] which is used to abstract all things that all activities of the app
 * should do. Our [AsglBaseActivity] will implement utility functions needed that are needed in pretty
 * much all activities.
 */
open class AsglBaseActivity : AppCompatActivity()  {

    /**
     * Because it uses the class literal, this is AsglBaseActivity in subclasses too.
     */
    @JvmField
    val logTag: String = AsglBaseActivity::class.java.simpleName

    public override fun onCreate(savedInstanceState: Bundle?) {
        val window: Window = window
        // Content transitions must be requested before any content is added, so this runs ahead of
        // super.onCreate and any subclass setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.enterTransition = Slide()
        window.exitTransition = Slide()

        checkForUpdate(this)

        LiveEventRegistry.instance.observe(
            11,
            this,
            AppUpdateObserver<Any>(this)
        )

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = 1024
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)

        PreferenceLiveData<Notification>("pref_ola_app_notification_for_sp").observe(this, NotificationObserver<Any>(this))
    }

    /**
     * The light theme clears every system UI flag and sets a fixed color. The other theme only
     * sets the layout flag and keeps whatever status bar color was already set.
     */
    fun setStatusBarStyle(isLightTheme: Boolean) {
        if (isLightTheme) {
            window.decorView.systemUiVisibility = 0
            window.statusBarColor = getColor(R.color.secondary_status_bar_color)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * The cast throws unless the view sits inside a LinearLayout. getIdentifier returns 0 when the
     * platform has no status_bar_height dimen, and the height is then 0.
     */
    fun applyStatusBarHeight(statusBarContent: LinearLayout) {
        val layoutParams = statusBarContent.layoutParams as LinearLayout.LayoutParams

        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0) {
            layoutParams.height = resources.getDimensionPixelSize(resourceId)
        } else {
            layoutParams.height = 0
        }

        statusBarContent.layoutParams = layoutParams
    }

    /**
     * Unregisters the same instance that onResume registered. Unregistering without a matching
     * registration throws IllegalArgumentException.
     */
    public override fun onPause() {
        unregisterReceiver(connectivityReceiver)
        // Remove token expired observer
        LiveEventRegistry.instance.remove(3)
        Log.d(logTag, "Refresh token expired UNREGISTER")
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()

        checkForUpdate(this)

        // Register connectivity observer
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        // The filter leaves out the alarm action, so through this registration the receiver's
        // alarm branch is never reached.
        registerReceiver(connectivityReceiver, intentFilter)
        Log.d(logTag, "Refresh token expired REGISTERED")

        // Add token expired observer
        AppUtils.observeOnce(
            LiveEventRegistry.instance.getOrCreate(3),
            this,
            TokenExpiredObserver<Boolean>(this)
        )
        // Enable messaging when no version code is stored yet or the stored one is older
        if (AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, Context.MODE_PRIVATE).contains("version_code_pref_key_for_sp")) {
            // For example, a stored 91 triggers subscribeToMessaging, a stored 92 does not, and a
            // missing key always does. Because 92 is then written on every resume, this path
            // subscribes at most once per install.
            val sharedPreferences = AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, Context.MODE_PRIVATE)
            val storedVersionCode = if (sharedPreferences.contains("version_code_pref_key_for_sp")) {
                sharedPreferences.getInt("version_code_pref_key_for_sp", -1)
            } else {
                -1
            }
            if (storedVersionCode < 92) {
                subscribeToMessaging()
            }
        } else {
            subscribeToMessaging()
        }
        val editor = AppContextHolder.context!!.getSharedPreferences(PrefsConfig.prefsName!!, Context.MODE_PRIVATE).edit()
        editor.putInt("version_code_pref_key_for_sp", 92)
        // commit writes synchronously, so 92 is stored before onResume returns.
        editor.commit()
    }

    /**
     * Calls b(true) on FirebaseMessaging only when there is an access token and a stored person
     * entry.
     */
    private fun subscribeToMessaging() {
        if (SessionPrefs.getAccessToken() != null) {
            val personPreference = PreferenceLiveData<Any>("person_pref_key_for_sp")
            if (personPreference.preferences.contains(personPreference.key)) {
                FirebaseMessaging.getInstance().b(true)
            }
        }
    }


    /**
     * Created at construction, so it exists before the first onResume.
     */
    private val connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver()

    /**
     * Built once, on first access, and null when the activity has no application.
     */
    val factory: ViewModelFactory? by lazy {
        this@AsglBaseActivity.application?.let { application ->
            ViewModelFactory(
                application
            )
        }
    }
}
