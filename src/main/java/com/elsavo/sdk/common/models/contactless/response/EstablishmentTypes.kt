/*
 * Pairs a nullable type label with a nullable integer id.
 */
package com.elsavo.sdk.common.models.contactless.response

data class EstablishmentTypes(
    val type: String?,
    val id: Int?
)
