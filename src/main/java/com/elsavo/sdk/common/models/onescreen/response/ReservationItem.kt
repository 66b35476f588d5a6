/*
 * Describes one booking of a named space at a named location. Start and end stay as unparsed
 * strings, and every field is nullable.
 */
package com.elsavo.sdk.common.models.onescreen.response

data class ReservationItem (
	val businessId: String?,
	val duration: Int?,
	val endDateTime: String?,
	val locationId: String?,
	val locationName: String?,
	val reservationId: String?,
	val spaceId: String?,
	val spaceName: String?,
    val startDateTime: String?
)
