package app.environment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.base.AuthViewModel
import app.splash.viewmodel.SplashViewModel
import app.ui.oauth.viewmodel.OAuthViewModel
import app.prefs.SessionPrefs as SessionStore
import app.prefs2.SessionPrefs

/**
 * Builds the app's ViewModels with the session store (the instance half of SessionPrefs) and the
 * preferences (its companion half).
 */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = SessionStore()
        val preferences = SessionPrefs.Companion
        return when (modelClass) {
            AuthViewModel::class.java -> AuthViewModel(application, repository, preferences)
            SplashViewModel::class.java -> SplashViewModel(application, repository, preferences)
            OAuthViewModel::class.java -> OAuthViewModel(application, repository, preferences)
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        } as T
    }
}
