/*
 * Implements ViewModelProvider.Factory by mapping each known ViewModel class to a constructor
 * call. Every create call builds a new SessionStore and passes it, together with the SessionPrefs
 * companion object, into the chosen constructor. Constructors differ in shape: some take the store
 * twice, CountViewModel takes the preferences before the store, and SessionViewModel takes only
 * the Application. Some simple names repeat across packages, so those branches spell out the full
 * package name. Asking for a class that is not listed throws IllegalArgumentException, which
 * surfaces from the ViewModelProvider get call.
 */
package app.environment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.area.AreaViewModel
import app.auth.base.AuthViewModel
import h.a.a.a.c.dialog.AppPropertiesViewModel
import h.a.a.a.c.dialog.MessageDialogViewModel
import h.a.a.a.c.dialog.TenantViewModel
import app.splash.viewmodel.SplashViewModel
import app.directory.viewmodel.AuthorizedEntryViewModel
import app.directory.viewmodel.SimpleDirectoryViewModel
import app.onboarding.ExperienceViewModel
import app.portal.login.ConfigViewModel
import app.portal.login.CountViewModel
import app.portal.login.DataViewModel
import app.portal.login.EmptyViewModel
import app.portal.login.LiveDataViewModel
import app.portal.login.RepositoryViewModel
import app.portal.login.SessionViewModel
import app.portal.login.VersionViewModel
import app.postdetail.viewmodel.PostDetailViewModel
import app.scan.ScanViewModel
import app.setup.viewmodel.SetupViewModel
import app.viewmodel.booking.AccountViewModel
import app.viewmodel.booking.DateRangeViewModel
import app.viewmodel.booking.LocationHoursViewModel
import app.viewmodel.booking.SettingsViewModel
import app.ui.oauth.viewmodel.OAuthViewModel
import com.elsavo.experience.ui.capacity.viewmodels.LocationSelectionViewModel
import com.elsavo.experience.ui.capacity.viewmodels.ReservationConfirmationViewModel
import app.prefs.SessionPrefs as SessionStore
import app.prefs2.SessionPrefs

/**
 * Builds the app's ViewModels with the session store (the instance half of SessionPrefs) and the
 * preferences (its companion half).
 */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * The result is cast to T without a check. This holds because each branch constructs exactly
     * the class it compared against.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new store on each call, so two ViewModels made by this factory do not share a
        // SessionStore instance. Any state they share has to live outside the object.
        val repository = SessionStore()
        // The companion is passed as an object, so every ViewModel gets the same preferences
        // instance.
        val preferences = SessionPrefs.Companion
        // Compares Class objects for equality, so only the exact listed classes match. A subclass
        // of a listed ViewModel falls through to the else branch and throws.
        return when (modelClass) {
            AuthViewModel::class.java -> AuthViewModel(application, repository, preferences)
            // The fully qualified experience ExperienceViewModel, as opposed to the imported one
            // at the ExperienceViewModel branch below. The same store instance fills both of its
            // store parameters.
            app.viewmodel.experience.ExperienceViewModel::class.java -> app.viewmodel.experience.ExperienceViewModel(application, repository, repository, preferences)
            // Like the experience model above, the same store instance is passed for both of its
            // store parameters.
            AppPropertiesViewModel::class.java -> AppPropertiesViewModel(application, repository, repository, preferences)
            TenantViewModel::class.java -> TenantViewModel(application, repository, preferences)
            MessageDialogViewModel::class.java -> MessageDialogViewModel(application, repository, preferences)
            AreaViewModel::class.java -> AreaViewModel(application, repository, preferences)
            app.ui.attachments.AttachmentViewModel::class.java -> app.ui.attachments.AttachmentViewModel(application, repository, preferences)
            AuthorizedEntryViewModel::class.java -> AuthorizedEntryViewModel(application, repository, preferences)
            SimpleDirectoryViewModel::class.java -> SimpleDirectoryViewModel(application, repository, preferences)
            // This is the imported ExperienceViewModel from app.onboarding, which takes only one
            // store.
            ExperienceViewModel::class.java -> ExperienceViewModel(application, repository, preferences)
            ConfigViewModel::class.java -> ConfigViewModel(application, repository, preferences)
            // The preferences come before the store here, unlike the other branches.
            CountViewModel::class.java -> CountViewModel(application, preferences, repository)
            DataViewModel::class.java -> DataViewModel(application, repository, preferences)
            EmptyViewModel::class.java -> EmptyViewModel(application, repository, preferences)
            LiveDataViewModel::class.java -> LiveDataViewModel(application, repository, preferences)
            // The portal-login ProfileViewModel; the booking ProfileViewModel has its own branch
            // further down.
            app.portal.login.ProfileViewModel::class.java -> app.portal.login.ProfileViewModel(application, repository, preferences)
            RepositoryViewModel::class.java -> RepositoryViewModel(application, repository, preferences)
            // Built from the Application alone, so it receives neither the store nor the
            // preferences.
            SessionViewModel::class.java -> SessionViewModel(application)
            VersionViewModel::class.java -> VersionViewModel(application, repository, preferences)
            PostDetailViewModel::class.java -> PostDetailViewModel(application, repository, preferences)
            ScanViewModel::class.java -> ScanViewModel(application, repository, preferences)
            SetupViewModel::class.java -> SetupViewModel(application, repository, preferences)
            SplashViewModel::class.java -> SplashViewModel(application, repository, preferences)
            // Like the experience models, it receives the one store in two parameters.
            OAuthViewModel::class.java -> OAuthViewModel(application, repository, repository, preferences)
            AccountViewModel::class.java -> AccountViewModel(application, repository, preferences)
            DateRangeViewModel::class.java -> DateRangeViewModel(application, repository, preferences)
            LocationHoursViewModel::class.java -> LocationHoursViewModel(application, repository, preferences)
            // The booking ProfileViewModel, separate from the portal-login one above.
            app.viewmodel.booking.ProfileViewModel::class.java -> app.viewmodel.booking.ProfileViewModel(application, repository, preferences)
            SettingsViewModel::class.java -> SettingsViewModel(application, repository, preferences)
            LocationSelectionViewModel::class.java -> LocationSelectionViewModel(application, repository, preferences)
            ReservationConfirmationViewModel::class.java -> ReservationConfirmationViewModel(application, repository, preferences)
            app.viewmodel.booking.ReservationsViewModel::class.java -> app.viewmodel.booking.ReservationsViewModel(application, repository, preferences)
            app.reservation.viewmodels.SpaceSelectionViewModel::class.java -> app.reservation.viewmodels.SpaceSelectionViewModel(application, repository, preferences)
            app.directory.viewmodel.DirectoryViewModel::class.java -> app.directory.viewmodel.DirectoryViewModel(application, repository, preferences)
            app.portal.login.PortalLoginViewModel::class.java -> app.portal.login.PortalLoginViewModel(application, repository, preferences)
            com.elsavo.experience.ui.home.viewmodel.WebViewModel::class.java -> com.elsavo.experience.ui.home.viewmodel.WebViewModel(application, repository, preferences)
            app.portal.login.HandbookViewModel::class.java -> app.portal.login.HandbookViewModel(application, repository, preferences)
            com.elsavo.experience.ui.home.viewmodel.HomeViewModel::class.java -> com.elsavo.experience.ui.home.viewmodel.HomeViewModel(application, repository, preferences)
            // The last mapping. A class added to the app needs its own branch here, or create
            // throws for it.
            app.portal.login.HeroViewModel::class.java -> app.portal.login.HeroViewModel(application, repository, preferences)
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        } as T
    }
}
