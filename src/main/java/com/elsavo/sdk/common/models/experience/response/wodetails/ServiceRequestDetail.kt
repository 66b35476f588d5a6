/*
 * Describes one service request: where it is, who raised it and for which tenant, its type and
 * status, and its history as WorkOrderHistory entries. Every field is nullable, so missing values
 * come through as null.
 */
package com.elsavo.sdk.common.models.experience.response.wodetails

data class ServiceRequestDetail(
        val attachments: Any?,
        val buildingName: String?,
        val buildingRefNum: String?,
        val description: String?,
        val floor: String?,
        val locationRefNum: String?,
        val propertyName: String?,
        val propertyRefNum: String?,
        val requestDate: String?,
        val requestTypeDescription: String?,
        val requestTypeRefNum: String?,
        val requesterName: String?,
        val requesterRefNum: String?,
        val status: String?,
        val statusCode: Int?,
        val suite: String?,
        val tenantName: String?,
        val tenantRefNum: String?,
        val workOrderHistory: List<WorkOrderHistory>?,
        val workOrderRefNum: String?
)
