/*
 * Request payload holding nullable business, person, reservation and space identifiers for a
 * cancellation.
 */
package com.elsavo.sdk.common.models.reservation.request

data class CancelReservationRequest(
    val businessId: String?,
    val personId: String?,
    val reservationId: String?,
    val spaceId: String?
)
