package app.login

import android.view.View
import androidx.lifecycle.Observer
import com.elsavo.experience.ui.login.LoginActivity

internal class LoginLoadingObserver(private val activity: LoginActivity) : Observer<Any?> {
    override fun onChanged(aBoolean: Any?) {
        val booleanValue = aBoolean as Boolean
        // accessing the view model creates it if it does not exist yet
        activity.loginViewModel
        val visibility = if (!booleanValue) View.INVISIBLE else View.VISIBLE
        activity.setGuestAndForgotVisibility(visibility)
    }
}
