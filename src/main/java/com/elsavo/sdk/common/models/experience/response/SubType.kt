/*
 * Pairs a name with a ref, and either may be null independently.
 */
package com.elsavo.sdk.common.models.experience.response

data class SubType(
    val name: String?,
    val ref: String?
)
