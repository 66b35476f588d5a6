package app.reservation.ui

import com.elsavo.sdk.common.models.capacitymanagement.response.LocationHours

/** Gives a location-hours entry's closing time ("HH:mm:ss") for the fully-booked message. */
object EndTimeFormatter : (LocationHours) -> CharSequence {
    override fun invoke(hours: LocationHours): CharSequence = hours.endTime
}
