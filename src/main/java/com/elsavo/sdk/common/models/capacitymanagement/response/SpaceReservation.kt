package com.elsavo.sdk.common.models.capacitymanagement.response

/**
 * Space reservation response information
 */
data class SpaceReservation(
    val spaceName: String?,
    val locationName: String?,
    val businessId: String?,
    val locationId: String?,
    val spaceId: String?,
    val reservationId: String?,
    val startDateTime: String?,
    val endDateTime: String?,
    val durationInMinutes: Int?
)
