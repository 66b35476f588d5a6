package com.elsavo.sdk.common.models.capacitymanagement.response

/**
 * Location operating hours information
 */
data class LocationHours(
    val dayOfWeek: String,         // Day of week
    val startTime: String,   // Opening time
    val endTime: String     // Closing time
)
