/*
 * Wraps one nullable count with data-class equality and copy.
 */
package com.elsavo.sdk.common.models.experience.response

data class NewUserCount(
    val count: Int?
)
