/*
 * One dated event in a work order's history, with the employee and an id.
 */
package com.elsavo.sdk.common.models.experience.response.wodetails

data class WorkOrderHistory(
        val date: String?,
        val employeeName: String?,
        val event: Any?,
        val workOrderHistoryId: Int?
)
