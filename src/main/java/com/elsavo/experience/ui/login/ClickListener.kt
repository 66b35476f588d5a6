/*
 * Turns taps on the login screen's two buttons into actions on LoginActivity, choosing the action
 * by the kind fixed at construction. A login tap reads both text fields and validates them through
 * the activity's view model. It then either reports a form error or, when the network is up, locks
 * the inputs, shows progress and hands the login call to a.h with a LoginResultObserver. A forgot
 * password tap sets the activity's flag and hands the reset request to a.h.
 */
package com.elsavo.experience.ui.login

import android.view.View
import android.widget.ProgressBar
import com.angussystems.ola.R
import com.google.android.material.snackbar.Snackbar
import d0.v.a
import app.login.LoginResultObserver
import app.login.LoginStateObserver

// kind 0 handles the login button, kind 1 the forgot password button
class ClickListener(val kind: Int, val activity: LoginActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 or 1 falls through, and the tap does nothing.
        when (kind) {
            0 -> {
                val email = activity.binding.emailEditText.text.toString()
                val password = activity.binding.passwordEditText.text.toString()

                // The branch depends on enum position, so reordering the validation result's
                // constants changes the outcome; for example, ordinal 1 gives error_password, and
                // only ordinal 3 goes on to log in.
                when (activity.loginViewModel.getFormValidation(email, password).ordinal) {
                    0 -> {
                        a.o(
                            activity.binding.root,
                            activity.getString(R.string.error_username),
                            Snackbar.LENGTH_SHORT
                        )
                    }

                    1 -> {
                        a.o(
                            activity.binding.root,
                            activity.getString(R.string.error_password),
                            Snackbar.LENGTH_SHORT
                        )
                    }

                    2 -> {
                        a.o(
                            activity.binding.root,
                            activity.getString(R.string.error_user_pass),
                            Snackbar.LENGTH_SHORT
                        )
                    }

                    3 -> {
                        // Both buttons rely on networkAvailable, which changes only while the
                        // activity observes event 2.
                        if (activity.networkAvailable) {
                            // The fields and login button are disabled before the call, so they
                            // can't be edited or tapped again while the request runs.
                            activity.setInputsEnabled(false)
                            val progressVisibility = activity.loginViewModel.visibilityOrInvisible(true)
                            activity.findViewById<ProgressBar>(R.id.login_progress)!!.visibility =
                                progressVisibility

                            a.h(
                                activity.loginViewModel.login(email, password),
                                activity,
                                LoginResultObserver(activity, email, password)
                            )
                        } else {
                            a.o(
                                activity.binding.root,
                                activity.getString(R.string.no_internet_message),
                                Snackbar.LENGTH_LONG
                            )
                        }
                    }
                }
            }

            1 -> {
                if (activity.networkAvailable) {
                    activity.setProgressCircularVisible(true)
                    // The flag is set before a.h attaches the LoginStateObserver, so it is already
                    // true at that point.
                    activity.forgotPasswordRequested = true
                    a.h(
                        activity.loginViewModel.requestPasswordReset(false),
                        activity,
                        LoginStateObserver<Any>(activity)
                    )
                } else {
                    a.o(
                        activity.binding.root,
                        activity.getString(R.string.no_internet_message),
                        Snackbar.LENGTH_LONG
                    )
                }
            }
        }
    }
}
