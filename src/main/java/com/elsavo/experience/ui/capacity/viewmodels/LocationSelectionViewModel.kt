/*
 * Thin view model over the session store. Each method either opens a preference-backed LiveData or
 * forwards to the repository and passes the repository's answer back unchanged.
 */
package com.elsavo.experience.ui.capacity.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import app.auth.base.AuthViewModel
import app.network.model.ApiResponse
import app.prefs.SessionPrefs as SessionStore
import app.prefs2.SessionPrefs
import app.prefs.live.PreferenceLiveData
import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb
import com.elsavo.sdk.common.models.capacitymanagement.response.ReservableLocation
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM

/**
 * Location step of a new reservation: the list ReservationsFragment stored, the spaces of the
 * chosen location, and the selection kept for the next steps.
 */
class LocationSelectionViewModel(
    application: Application,
    val repository: SessionStore,
    preferences: SessionPrefs.Companion
) : AuthViewModel(application, repository, preferences) {

    /**
     * Each call builds a fresh LiveData over the stored list key, so it shows whatever was last
     * written under that key.
     */
    fun getLocationsLiveData(): LiveData<List<ReservableLocation>> =
        PreferenceLiveData("pref_ola_app_location_list_for_sp")

    fun fetchSpacesByLocation(businessId: String, locationId: String): LiveData<ApiResponse<List<SpaceCM>>> =
        repository.loadLocation(businessId, locationId)

    /**
     * The three strings are packed into one LocationDb, and the Boolean is whatever the repository
     * answers for that save.
     */
    fun saveSelectedLocation(businessId: String, locationId: String, locationName: String): Boolean =
        repository.saveSelectedLocation(LocationDb(businessId, locationId, locationName))

    fun saveSelectedSpaces(spaces: List<SpaceCM>): Boolean = repository.saveSpaces(spaces)

    fun saveSelectedSpace(space: SpaceCM): Boolean = repository.saveSelectedSpace(space)

    /**
     * The mapping from the flag to a visibility value is left to the inherited visibilityOrGone.
     */
    fun getProgressVisibility(visible: Boolean): Int = visibilityOrGone(visible)
}
