/*
 * Wraps one nullable integer value with data-class equality and copy.
 */
package com.elsavo.sdk.common.models.experience.response

data class RequestCount(
    val value: Int?
)
