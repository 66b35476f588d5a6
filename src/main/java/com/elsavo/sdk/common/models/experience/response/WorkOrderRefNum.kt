/*
 * Carries a success flag, reference number, numeric id and error text.
 */
package com.elsavo.sdk.common.models.experience.response

data class WorkOrderRefNum(
    val entityRefNum: String?,
    val success: Boolean?,
    val entityID: Int?,
    val errors: String?
)
