/*
 * Carries one person's reservation span as strings, plus a separate message field.
 */
package com.elsavo.sdk.common.models.reservation

data class Reservation (
	val endDate: String?,
	val personName: String?,
	val personId: String?,
	val reservationId: String?,
	val startDate: String?,
	val emptyListMessage: String?
)
