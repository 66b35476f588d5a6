/*
 * Handles the login that follows registration. On success it passes the token to the view model's
 * clearSessionIfNeeded, refreshes the application's cached URLs, and fetches the requester, whose
 * result goes once to RequesterStatusObserver with the same credentials. On an error it shows the
 * server error and restores the form.
 */
package app.ui.onboarding

import androidx.lifecycle.Observer
import app.experience.provider.ExperienceApiProvider
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.util.AppUtils.observeOnce
import com.elsavo.experience.AsglApplication
import com.elsavo.sdk.common.models.auth.response.LoginResponse1
import com.elsavo.sdk.common.models.experience.response.Requester

class LoginObserver constructor(
    private var fragment: UserRegistrationFragment,
    private var email: String,
    private var password: String
) :
    Observer<ApiResponse<LoginResponse1>> {
    override fun onChanged(response: ApiResponse<LoginResponse1>) {
        // Responses that are neither ApiSuccessResponse nor ErrorState are ignored, and the form
        // stays as it was.
        if (response is ApiSuccessResponse) {
            val tokenResponse = response.data as LoginResponse1
            fragment.viewModel.clearSessionIfNeeded(true, tokenResponse)
            // activity!! throws if the fragment is no longer attached when the login result
            // arrives.
            val asglApplication = fragment.activity!!.application as AsglApplication
            asglApplication.cacheUrls()
            val requesterStatusData =
                ExperienceApiProvider.getExperienceApi().getRequester()
            // The RequesterStatusObserver is cast unchecked to an observer of the requester
            // response type, so any mismatch would surface only when a value is delivered.
            observeOnce(
                requesterStatusData,
                fragment,
                RequesterStatusObserver<Any>(fragment, email, password) as Observer<ApiResponse<Requester>>
            )
        } else if (response is ErrorState) {
            fragment.showServerError(response.code)
            fragment.setFormEnabled(true)
            fragment.showProgress(false)
        }
    }

}
