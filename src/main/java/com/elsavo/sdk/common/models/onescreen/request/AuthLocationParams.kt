/*
 * Holds three required, non-null strings naming a business, a location and a person category.
 */
package com.elsavo.sdk.common.models.onescreen.request

data class AuthLocationParams(
    val businessId: String,
    val locationId: String,
    val personCategory: String
)
