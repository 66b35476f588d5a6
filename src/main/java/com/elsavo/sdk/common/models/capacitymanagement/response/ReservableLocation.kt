package com.elsavo.sdk.common.models.capacitymanagement.response

/**
 * Reservable location information; unlike LocationDb, every field is non-null.
 */
data class ReservableLocation(
    val businessId: String,         // Business ID
    val locationId: String,         // Location ID
    val locationName: String        // Location name
)
