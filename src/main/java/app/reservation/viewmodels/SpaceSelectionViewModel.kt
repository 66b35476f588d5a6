package app.reservation.viewmodels

import android.app.Application
import app.auth.base.AuthViewModel
import app.prefs.SessionPrefs as SessionStore
import app.prefs2.SessionPrefs

/**
 * Space step of a new reservation: the spaces and location stored by the location step, and the
 * chosen space kept for the date step.
 */
class SpaceSelectionViewModel(
    application: Application,
    val repository: SessionStore,
    preferences: SessionPrefs.Companion
) : AuthViewModel(application, repository, preferences)
