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

internal class LoginResultObserver(private val activity: LoginActivity, private val userName: String?, private val userEmail: String?) : Observer<ApiResponse> {
    override fun onChanged(result: ApiResponse) {
        when (result) {
            is ApiSuccessResponse<*> -> {
                activity.viewModel.onLoginSucceeded(true, result.data as LoginResponse1)
                (activity.application as AsglApplication).cacheUrls()
                AppUtils.observeOnce(ExperienceApiProvider.getExperienceApi().getLoginResult(), activity, LoginRequesterObserver(activity, userName, userEmail))
            }

            is ErrorState -> {
                LoginActivity.showError(activity, result.error)
                activity.setInputsEnabled(true)
                LoginActivity.setProgressVisibility(activity, activity.viewModel.progressVisibility(false))
            }
            else ->{}
        }
    }
}
