/*
 * Bundles the business, location and person identifiers that together name one person in an
 * authorization request.
 */
package com.elsavo.sdk.common.models.authorization.request

data class AuthRequestPerson(
    val businessId: String,
    val locationId: String,
    val personId: String
)
