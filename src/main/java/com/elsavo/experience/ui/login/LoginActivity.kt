/*
 * Hosts the login screen and ties its data binding to a lazily made ExperienceViewModel. Its two
 * buttons are wired to ClickListener instances that read this activity's fields. The activity
 * keeps networkAvailable in step with event 2 of LiveEventRegistry between onResume and onPause,
 * and it attaches a LoginLoadingObserver to event 4. At creation it may show a session expiry
 * notice and refills the email field from stored encrypted data.
 */
package com.elsavo.experience.ui.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.angussystems.ola.R
import app.common.CommonUtilities.DialogHelper as AppDialogs
import app.livedata.LiveEventRegistry
import app.login.LoginLoadingObserver
import app.touch.MultiTapTouchListener.OnMultiTapListener
import app.prefs2.SessionPrefs
import app.ui.binding.LoginBaseBinding
import com.elsavo.experience.ui.base.AsglBaseActivity
import app.viewmodel.experience.ExperienceViewModel
import app.environment.EnvironmentDialogs
import app.environment.KeyStoreDecryptor as UnbindData
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import d0.v.a
import java.net.HttpURLConnection
import java.security.KeyStore

class LoginActivity : AsglBaseActivity(), OnMultiTapListener {
    /**
     * Starts false, so until event 2 delivers a value, both buttons take their no internet branch.
     */
    var networkAvailable = false
    // set by the forgot password tap; the token observer asks for the portal URL only then
    @JvmField
    var forgotPasswordRequested = false
    lateinit var binding: LoginBaseBinding

    // used by the login observers
    companion object {
        @JvmStatic
        fun setProgressVisibility(activity: LoginActivity, progressVisibility: Int) {
            activity.findViewById<ProgressBar>(R.id.login_progress)!!.visibility = progressVisibility
        }

        @JvmStatic
        fun showLoginError(activity: LoginActivity, errorCode: Int) {
            // A 400 code gets the fixed sign-in failed text; any other code, such as 500, gets the
            // message AppDialogs.getErrorMessage builds.
            val message = if (errorCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                activity.getString(R.string.sign_in_failed_message)
            } else {
                AppDialogs.getErrorMessage(activity, errorCode)
            }

            a.o(activity.binding.root, message, Snackbar.LENGTH_SHORT)
        }
    }

    val loginViewModel: ExperienceViewModel by lazy {
        // The factory is read with !!, so the first access throws if it is still null; that first
        // access happens in onCreate.
        ViewModelProvider(this, factory!!).get(ExperienceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        setObserving(true)

        binding.viewModel = loginViewModel
        // The view model holds this activity as its multi-tap listener, and onMultiTap opens the
        // environment dialog.
        loginViewModel.multiTouchListener = this

        // A null value leaves both buttons as the layout sets them; false uses INVISIBLE, which
        // keeps their space.
        val useGuest = SessionPrefs.getAppSales()
        if (useGuest != null) {
            setGuestAndForgotVisibility(if (useGuest) View.VISIBLE else View.INVISIBLE)
        }

        LiveEventRegistry.instance.observe(
            4,
            this,
            LoginLoadingObserver(this)
        )

        binding.loginButton.setOnClickListener(ClickListener(0, this))
        binding.forgotPasswordButton.setOnClickListener(ClickListener(1, this))

        // shows the session expiry message when the refresh token has expired
        if (loginViewModel.isExpired(intent)) {
            a.o(
                binding.root,
                getString(R.string.dialog_session_expiry_message),
                Snackbar.LENGTH_LONG
            )
        }

        // restores the stored username, decrypted with the key store
        val encryptedData = loginViewModel.preferences.getTalaKeys()
        // A non-empty result needs at least two entries, because index 1 and then index 0 are
        // passed to decrypt.
        val username = if (encryptedData.isNotEmpty()) {
            // The decryptor and its AndroidKeyStore are created once and kept in static fields;
            // load(null) initialises the key store before decrypt uses it.
            if (UnbindData.instance == null) {
                UnbindData.instance = UnbindData()
                UnbindData.keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            }
            UnbindData.instance.decrypt("3bf4ca59777f7dedcaf41a495d96d984", encryptedData[1], encryptedData[0])
        } else {
            null
        }
        if (username != null) {
            binding.emailEditText.setText(username)
        }
    }

    // event 2 reports the network availability
    fun setObserving(observe: Boolean) {
        // onResume calls this with true and onPause with false, so network updates are observed
        // only between them.
        if (observe) {
            LiveEventRegistry.instance.observe(
                2,
                this,
                object : Observer<Any> {
                    override fun onChanged(data: Any?) {
                        // The cast throws if event 2 delivers anything other than a Boolean.
                        networkAvailable = data as Boolean
                    }
                })
        } else {
            LiveEventRegistry.instance.remove(2)
        }
    }

    /**
     * The login tap calls this with false; each view is found with !!, so a missing id throws.
     */
    fun setInputsEnabled(enabled: Boolean) {
        findViewById<EditText>(R.id.username_et)!!.isEnabled = enabled
        findViewById<EditText>(R.id.password_et)!!.isEnabled = enabled
        findViewById<MaterialButton>(R.id.login_button)!!.isEnabled = enabled
    }

    fun setGuestAndForgotVisibility(visibility: Int) {
        binding.guestButton.visibility = visibility
        binding.forgotPasswordButton.visibility = visibility
    }

    fun setProgressCircularVisible(visible: Boolean) {
        binding.vProgressCircular.visibility = loginViewModel.visibilityOrInvisible(visible)
    }

    override fun onPause() {
        setObserving(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setObserving(true)
    }

    override fun onMultiTap() {
        EnvironmentDialogs.instance.showEnvironmentDialog(this, getString(R.string.env_dialog_title))
    }
}
