/*
 * Carries exactly one workOrderRefNum, declared non-null, unlike the nullable fields elsewhere.
 */
package com.elsavo.sdk.common.models.experience.response

data class ServiceReqWOResponse(
    val workOrderRefNum: WorkOrderRefNum
)
