/*
 * Models a space linked to a business, location, parent and root, reusing Location.Address; every
 * field is nullable.
 */
package com.elsavo.sdk.common.models.contactless.response

/**
 * Dates stay raw strings and capacity is Number?, so no parsing is done here.
 */
data class Space(
    val spaceId: String?,
    val businessId: String?,
    val businessIdRoot: String?,
    val parentId: String?,
    val rootId: String?,
    val locationId: String?,
    val name: String?,
    val address: Location.Address?,
    val spaceType: String?,
    val requireAssessment: Boolean?,
    val capacity: Number?,
    val dateCreated: String?,
    val dateInactive: String?,
    val active: Boolean?
)
