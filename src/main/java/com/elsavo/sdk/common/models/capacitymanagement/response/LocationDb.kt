package com.elsavo.sdk.common.models.capacitymanagement.response

/**
 * Location information
 */
data class LocationDb(
    val businessId: String?,        // Business ID
    val locationId: String?,         // Location ID
    val locationName: String?        // Location name
)
