/*
 * Wraps a nullable list of work order entries, any of which may be null.
 */
package com.elsavo.sdk.common.models.wo

data class Results(
    val data: List<Data?>?
)
