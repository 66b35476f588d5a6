/*
 * A work order entry: a nullable numeric id paired with a nullable description.
 */
package com.elsavo.sdk.common.models.wo

data class Data(
    val description: String?,
    val workOrderId: Int?
)
