/*
 * Carries an assessment's identifiers, date, result, error and expiry as nullable strings, with no
 * parsing or validation.
 */
package com.elsavo.sdk.common.models.onescreen.response

data class AssessmentStatus(
    val assessmentDate: String?,
    val assessmentId: String?,
    val assessmentResult: String?,
    val error: String?,
    val resultFormKey: String?,
    val validUntil: String?,
    val personId: String?,
)
