/*
 * Holds a tenant's GUID and name with a list of floor and suite locations; the list and each field
 * may be null.
 */
package com.elsavo.sdk.common.models.experience.response

data class TenantDirectory(
    val locations: List<Location>?,
    val tenantGuid: String?,
    val tenantName: String?
) {
    data class Location(
        val floor: String?,
        val suite: String?
    )
}
