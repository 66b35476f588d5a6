/*
 * Pairs a nullable numeric id with a nullable type label.
 */
package com.elsavo.sdk.common.models.experience.response

data class Type(
    val id: Int?,
    val type: String?
)
