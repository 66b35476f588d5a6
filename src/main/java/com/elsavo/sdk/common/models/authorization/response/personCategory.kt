/*
 * Pairs a nullable key and name that give the category for an Authorization's person.
 */
package com.elsavo.sdk.common.models.authorization.response

data class personCategory(
    val key: String?,
    val name: String?
)
