package com.elsavo.experience.ui.capacity.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import app.auth.base.AuthViewModel
import app.prefs.SessionPrefs as SessionStore
import app.prefs2.SessionPrefs
import app.prefs.live.PreferenceLiveData
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservation

/**
 * Confirmation step of a new reservation: the reservation TimeSelectionFragment stored after the
 * server accepted it.
 */
class ReservationConfirmationViewModel(
    application: Application,
    repository: SessionStore,
    preferences: SessionPrefs.Companion
) : AuthViewModel(application, repository, preferences) {

    fun getSubmittedReservationFromApi(): LiveData<SpaceReservation> =
        PreferenceLiveData("pref_ola_app_submitted_reservation_for_sp")
}
