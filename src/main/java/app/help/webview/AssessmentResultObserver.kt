/*
 * Maps an assessment status string onto the banner fragment's background key and status icon, then
 * sets the edit button's visibility from the home view model. An upper-cased "fail" or "pass"
 * picks its own key and icon. Any other value, including null, gets the questions key with the
 * fail icon.
 */
package app.help.webview

import android.view.View
import androidx.lifecycle.Observer
import com.angussystems.ola.R
import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE

class AssessmentResultObserver(private val fragment: HomeBannerFragment) : Observer<Any> {

    override fun onChanged(status: Any?) {
        // A null passes the cast, but a non-String value throws. Matches compare against the
        // upper-cased enum names, so only "FAIL" and "PASS" match. The stored background uses the
        // name as declared.
        when (status as String?) {
            ASSESSMENT_TYPE.fail.name.toUpperCase() -> {
                fragment.statusBackground = ASSESSMENT_TYPE.fail.name
                fragment.setStatusImage(R.drawable.ic_health_assessment_fail)
            }

            ASSESSMENT_TYPE.pass.name.toUpperCase() -> {
                fragment.statusBackground = ASSESSMENT_TYPE.pass.name  //pass
                fragment.setStatusImage(R.drawable.ic_health_assessment)
            }

            else -> {
                fragment.statusBackground = ASSESSMENT_TYPE.questions.name //question
                fragment.setStatusImage(R.drawable.ic_health_assessment_fail)
            }
        }
        // INVISIBLE rather than GONE, so the button keeps its layout space when hidden.
        if (fragment.homeViewModel.getVisibility() == View.VISIBLE) {
            fragment.binding.homeBannerBinding.editButton.visibility = View.VISIBLE
        } else fragment.binding.homeBannerBinding.editButton.visibility = View.INVISIBLE
    }

}
