package com.elsavo.sdk.common.models.capacitymanagement.response

/**
 * Space information class for capacity management
 */
data class SpaceCM(
    val spaceId: String,        // Space ID
    val spaceName: String,      // Space name
    val isRoot: Boolean,        // Whether this is the root space
    val capacityLimit: Int      // Capacity limit
)
