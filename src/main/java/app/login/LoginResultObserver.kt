/*
 * Handles the login response. On success it passes the response to the view model, asks the
 * application to cache URLs, then observes the experience API requester with a
 * LoginRequesterObserver. On error it shows the error, re-enables the inputs and hides the
 * progress indicator. Any other response state is ignored.
 */
package app.login

import androidx.lifecycle.Observer
import app.experience.provider.ExperienceApiProvider
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.util.AppUtils
import com.elsavo.experience.AsglApplication
import com.elsavo.experience.ui.login.LoginActivity
import com.elsavo.sdk.common.models.auth.response.LoginResponse1

internal class LoginResultObserver(private val activity: LoginActivity, private val userName: String?, private val userEmail: String?) : Observer<ApiResponse<LoginResponse1>> {
    override fun onChanged(result: ApiResponse<LoginResponse1>) {
        when (result) {
            is ApiSuccessResponse<*> -> {
                activity.loginViewModel.clearSessionIfNeeded(true, result.data as LoginResponse1)
                (activity.application as AsglApplication).cacheUrls()
                // The requester is observed only after a successful login, and the observer gets
                // the user name and email given to this observer's constructor.
                AppUtils.observeOnce(ExperienceApiProvider.getExperienceApi().getRequester(), activity, LoginRequesterObserver<Any>(activity, userName, userEmail))
            }

            is ErrorState -> {
                LoginActivity.showLoginError(activity, result.error)
                activity.setInputsEnabled(true)
                LoginActivity.setProgressVisibility(activity, activity.loginViewModel.visibilityOrInvisible(false))
            }
            else ->{}
        }
    }
}
