/*
 * Reset handler for the environment dialog. It recomputes the production flag from the spinner
 * into the shared envHolder box, builds the app, auth, content and assessment URLs for the default
 * environment name, passes each to SessionPrefs and copies them into AppContextHolder, which also
 * nulls the cached Retrofit clients. It then passes false to saveAppSales, mirrors the stored
 * value in the switch, removes the saved dropdown choice and reselects the spinner.
 */
package app.environment

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.Switch
import app.prefs2.SessionPrefs
import app.common.AppContextHolder
import app.common.PrefsConfig
import kotlin.jvm.internal.Ref

class EnvironmentApplyListener(
        private val envHolder: Ref.BooleanRef,
        private val activity: Activity,
        private val spinner: Spinner,
        private val switchSelector: Switch
) : View.OnClickListener {

        override fun onClick(view: View?) {

                with(EnvironmentDialogs.instance) {
                        envHolder.element = hasThirdUrl(activity, spinner)
                        with(SessionPrefs) {
                                saveAppUrl(getBaseUrl("olaapp", envHolder.element))
                                saveUrls()

                                saveAuthUrl(getAuthUrl("olaapp", envHolder.element))
                                saveUrls()

                                saveContentUrl(
                                        getContentUrl("olaapp", envHolder.element)
                                )

                                // Must follow saveContentUrl, since it reads the content URL back
                                // from SessionPrefs with !!.
                                resetConfig()

                                saveAssessmentUrl(
                                        getAssessmentsUrl("olaapp", envHolder.element)
                                )
                                AppContextHolder.assessmentUrl = getAssessmentUrl()!!
                        }

                        with(SessionPrefs) {
                                saveAppSales(false)
                                val salesExists = getAppSales()
                                if (salesExists != null) {
                                        switchSelector.isChecked = salesExists
                                }

                                removeValue(
                                        AppContextHolder.context!!,
                                        PrefsConfig.prefsName!!,
                                        "app_env_dropdown_pref_key_for_sp"
                                )
                        }
                }

                // The saved dropdown key was just removed, so this falls back to the default
                // environment name.
                EnvironmentDialogs.instance.selectSavedEnvironment(activity, spinner)
        }
}
