/*
 * One validation entry, with a description, a type and a value of any type.
 */
package com.elsavo.sdk.common.models.error

data class RequesterEmail (
    val description: String?,
    val type: String?,
    val value: Any?
)
