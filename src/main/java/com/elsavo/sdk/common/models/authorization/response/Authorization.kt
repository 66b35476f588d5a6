/*
 * Holds one person's authorization record at a location, where status and dateModified stay plain
 * strings and are not parsed.
 */
package com.elsavo.sdk.common.models.authorization.response

data class Authorization(
    val businessId: String,
    val dateModified: String,
    val email: String,
    val fullName: String,
    val locationId: String,
    val personId: String,
    val personCategory: personCategory,
    val phone: String,
    val status: String
)
