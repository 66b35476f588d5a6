/*
 * Pairs a property reference with its sort priority, both held as nullable strings.
 */
package com.elsavo.sdk.common.models.experience.request

data class SortType (
    val propertyRef: String?,
    val sortPriority: String?
)
