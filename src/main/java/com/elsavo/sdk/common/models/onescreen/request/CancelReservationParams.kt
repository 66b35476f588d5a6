/*
 * Bundles three non-null identifiers (business, reservation and space), all required at
 * construction.
 */
package com.elsavo.sdk.common.models.onescreen.request

data class CancelReservationParams(
    val businessId: String,
    val reservationId: String,
    val spaceId: String
)
