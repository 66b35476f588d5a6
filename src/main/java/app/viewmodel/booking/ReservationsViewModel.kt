package app.viewmodel.booking

import android.app.Application
import app.auth.base.AuthViewModel
import app.prefs.SessionPrefs as AppRepository
import app.prefs2.SessionPrefs
import com.elsavo.experience.utils.enums.MONTH
import com.elsavo.sdk.common.models.onescreen.request.CancelReservationParams
import androidx.lifecycle.MutableLiveData
import h.reservation.model.ReservationResult
import java.util.Calendar

/**
 * ViewModel responsible for managing reservation-related data and UI state,
 * including the month and year label used to page through reservations.
 */
class ReservationsViewModel(application: Application, val repository: AppRepository, preferences: SessionPrefs.Companion) :
    AuthViewModel(application, repository, preferences) {

    /** Tag used for logging or debugging purposes. */
    val TAG = "ReservationsViewModel"

    /** Parameters required for cancelling a reservation. */
    lateinit var cancelParams: CancelReservationParams

    /** Direction of month navigation (0 = next month, any other value = previous month). */
    var direction = 0

    /** List of reservation search results. */
    var resultReservations: kotlin.collections.List<ReservationResult> =
        arrayListOf<ReservationResult>()

    /** Month and year label displayed in the UI. */
    val monthLabel = MutableLiveData<String>()

    /** Current month index (0 = January, 11 = December). */
    val monthRequest = Calendar.getInstance().get(Calendar.MONTH)

    /** Current year at the time of ViewModel creation. */
    val yearRequest = Calendar.getInstance().get(Calendar.YEAR)

    /** Year currently displayed in the month label. */
    var tmpYear = Calendar.getInstance().get(Calendar.YEAR)

    /** Status text, initially empty. */
    var reservationsStatus = ""

    /** Initializes the ViewModel and sets the initial month label. */
    init {
        // An index from Calendar.MONTH is always 0–11, so this call never changes tmpYear.
        monthLabel.setValue(formatMonth(monthRequest) + " " + tmpYear)
    }

    /**
     * Parses a month name (e.g. "January") into its corresponding numeric index.
     *
     * @param monthName The name of the month as given by [MONTH].
     * @return The numeric month index (0 = January, 11 = December); 0 for an unknown name.
     */
    fun getMonth(monthName: String): Int {
        return when (monthName) {
            MONTH.January.name -> 0
            MONTH.February.name -> 1
            MONTH.March.name -> 2
            MONTH.April.name -> 3
            MONTH.May.name -> 4
            MONTH.June.name -> 5
            MONTH.July.name -> 6
            MONTH.August.name -> 7
            MONTH.September.name -> 8
            MONTH.October.name -> 9
            MONTH.November.name -> 10
            MONTH.December.name -> 11
            else -> 0
        }
    }

    /**
     * Converts a numeric month index into a month name.
     * An index out of range wraps around to January (next year) or December (previous year),
     * depending on [direction].
     *
     * @param monthIndex The month index (0 = January, 11 = December).
     * @return The corresponding month name of [MONTH].
     */
    fun formatMonth(monthIndex: Int): String {
        return when (monthIndex) {
            0 -> MONTH.January.name
            1 -> MONTH.February.name
            2 -> MONTH.March.name
            3 -> MONTH.April.name
            4 -> MONTH.May.name
            5 -> MONTH.June.name
            6 -> MONTH.July.name
            7 -> MONTH.August.name
            8 -> MONTH.September.name
            9 -> MONTH.October.name
            10 -> MONTH.November.name
            11 -> MONTH.December.name
            else -> {
                // An index of 12 or -1 also moves tmpYear one year forward or back, so every
                // caller must read tmpYear after this call returns.
                if (direction == 0) {
                    tmpYear++
                    MONTH.January.name
                } else {
                    tmpYear--
                    MONTH.December.name
                }
            }
        }
    }

    /**
     * Updates the month label displayed in the UI based on selected month and year.
     *
     * @param selectedOption A list whose first element is the month name and second the year.
     */
    fun updateSelectedOption(selectedOption: List<String>) {
        if (direction == 0) {
            // formatMonth runs before tmpYear is read here, so a rollover already shows the new
            // year: December with tmpYear Y gives index 12 and "January Y+1".
            monthLabel.setValue(formatMonth(getMonth(selectedOption[0]) + 1) + " " + tmpYear)
        } else {
            // When going back, a selected month and year no later than the current month and year
            // are shown as given rather than stepped back. A year that does not parse counts as
            // the current year.
            if (getMonth(selectedOption[0]) <= monthRequest && (selectedOption[1].trim()
                    .toIntOrNull() ?: yearRequest) <= yearRequest
            ) {
                monthLabel.setValue(selectedOption[0].trim() + " " + selectedOption[1].trim())
            } else {
                // January gives index -1, so the label becomes December with tmpYear reduced by
                // one. The year shown comes from tmpYear, not from selectedOption[1].
                monthLabel.setValue(formatMonth(getMonth(selectedOption[0]) - 1) + " " + tmpYear)
            }
        }

    }
}
