/*
 * Holds an error's description, type, HTTP status code and nested per-field validation errors, all
 * nullable.
 */
package com.elsavo.sdk.common.models.error

data class ErrorResponse (
    val description: String?,
    val errorType: String?,
    val httpStatusCode: Int?,
    val validationErrors: ValidationErrors?
)
