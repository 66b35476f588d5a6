/*
 * Groups Authorization records under one location, along with a name and a creation date string.
 */
package com.elsavo.sdk.common.models.authorization.response

data class PendingPerson(
    val dateCreated: String,
    val locationId: String,
    val name: String,
    val persons: List<Authorization>
)
