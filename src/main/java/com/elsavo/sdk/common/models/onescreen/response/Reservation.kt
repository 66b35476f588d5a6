/*
 * Groups reservation items under one date string; both fields may be null.
 */
package com.elsavo.sdk.common.models.onescreen.response

data class Reservation (
	val reservationDate: String?,
	val reservations: List<ReservationItem>?
)
