/*
 * Holds one request record in a data class whose properties are all nullable and default to null,
 * so an instance can be built from any subset of fields; only statusCode is numeric, and all
 * others, including requestDate, stay strings.
 */
package com.elsavo.sdk.common.models.experience.response

data class RequestList(
    val requestTypeRefNum: String? = null,
    val propertyRefNum: String? = null,
    val description: String? = null,
    val tenantRefNum: String? = null,
    val requesterRefNum: String? = null,
    val buildingName: String? = null,
    val suite: String? = null,
    val tenantName: String? = null,
    val buildingRefNum: String? = null,
    val propertyName: String? = null,
    val requestTypeDescription: String? = null,
    val requesterName: String? = null,
    val requestDate: String? = null,
    val locationRefNum: String? = null,
    val floor: String? = null,
    val workOrderRefNum: String? = null,
    val status: String? = null,
    val statusCode: Int? = null
)
