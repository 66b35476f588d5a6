package com.elsavo.sdk.common.models.capacitymanagement.response

/**
 * Space reservable time information
 */
data class SpaceReservableTime(
    val startTime: String,   // Reservable start time
    val endTime: String     // Reservable end time
)
