/*
 * Handles the result of the create-person call during registration. On success it logs in straight
 * away with the same email and password and passes the login result to LoginObserver. On an error
 * it hides progress, shows either field validation messages or a server error, and then re-enables
 * the form.
 */
package app.ui.onboarding

import androidx.lifecycle.Observer
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.util.AppUtils.observeOnce
import com.angussystems.ola.R
import com.elsavo.sdk.common.models.onboarding.CreatePerson
import com.google.gson.Gson

class CreatePersonObserver(private var fragment: UserRegistrationFragment) :
    Observer<ApiResponse<CreatePerson>> {
    override fun onChanged(response: ApiResponse<CreatePerson>) {
        val customResponse = response
        if (customResponse is ApiSuccessResponse) {
            // Credentials are read again through buildRequestBody() rather than taken from the
            // response, and the same values are carried into LoginObserver.
            val email = fragment.buildRequestBody().email.toString()
            val password = fragment.buildRequestBody().password.toString()
            val tokenData =
                fragment.viewModel.loginWithPassword(email, password)
            observeOnce(tokenData, fragment, LoginObserver(fragment, email, password))
        } else if (customResponse is ErrorState) {
            fragment.showProgress(false)
            if (customResponse.code == 400) {
                // Unwrap JSON objects sent as quoted strings and drop escape characters
                val error = customResponse.json
                    .replace("}\"", "}")
                    .replace("\"{", "{")
                    .replace("\\", "")
                // For a body such as "{\"k\":1}" in outer quotes, the replacements above yield
                // {"k":1}, which Gson maps onto CreatePerson; text that is still not valid JSON
                // makes Gson throw here.
                val createPerson = Gson().fromJson(error, CreatePerson::class.java) as CreatePerson
                var errorMessages = ""
                if (createPerson.errors != null) {
                    // Email errors take precedence: when both fields have errors, only the email
                    // messages are shown and only the email input is cleared. Messages from
                    // getErrorId are concatenated with no separator between them.
                    if (createPerson.errors!!.Email != null) {
                        createPerson.errors!!.Email!!.forEach {
                            errorMessages += fragment.getErrorId(it!!)
                        }
                        fragment.binding.emailInput.text.clear()
                    } else if (createPerson.errors!!.Password != null) {
                        createPerson.errors!!.Password!!.forEach {
                            errorMessages += fragment.getErrorId(it!!)
                        }
                        fragment.binding.passwordInput.text.clear()
                        fragment.binding.confirmPasswordInput.text.clear()
                    }

                    fragment.attachListeners()
                    fragment.viewModel.showMessage(
                        fragment.context!!,
                        errorMessages,
                        fragment.getString(R.string.title_validation_error)
                    )
                } else {
                    // A 400 body that has no errors object is reported the same way as any other
                    // server error.
                    fragment.showServerError(customResponse.code)
                }
            } else {
                fragment.showServerError(customResponse.code)
            }
            // Runs for every ErrorState, whichever branch was taken; the success path leaves the
            // form state as it is.
            fragment.setFormEnabled(true)
            fragment.updateRegisterButton()
        }
    }
}
