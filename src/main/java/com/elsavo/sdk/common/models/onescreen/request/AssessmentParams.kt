/*
 * Groups ten nullable string fields for an assessment request; generated equality compares all of
 * them, including nulls.
 */
package com.elsavo.sdk.common.models.onescreen.request

data class AssessmentParams(
    val personId: String?,
    val formId: String?,
    val formKey: String?,
    val countryCode: String?,
    val stateCode: String?,
    val formDate: String?,
    val toDate: String?,
    val businessId: String?,
    val spaceId: String?,
    val spaceQrCode: String?
)
