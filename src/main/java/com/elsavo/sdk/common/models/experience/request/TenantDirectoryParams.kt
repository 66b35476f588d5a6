/*
 * Holds an optional property id and a required flag for showing locations.
 */
package com.elsavo.sdk.common.models.experience.request

data class TenantDirectoryParams (
    val PropertyId: Long?,
    val ShowLocations: Boolean
)
