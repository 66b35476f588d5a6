package com.elsavo.sdk.common.models.capacitymanagement.request

/**
 * Space reservation request model
 */
data class SpaceReservationRequest(
    val locationId: String,
    val businessId: String,
    val spaceId: String,
    val startDateTime: String,
    val durationInMinutes: Int
)
