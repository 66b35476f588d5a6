/*
 * Holds a requester's ids, reference numbers, name and email, all nullable, so callers must
 * null-check each one.
 */
package com.elsavo.sdk.common.models.experience.response

data class User(
    val buildingId : Int?,
    val buildingRefNum : String?,
    val companyId : Int?,
    val email : String?,
    val name : String?,
    val propertyId : Int?,
    val propertyRefNum : String?,
    val requesterRefNum : String?,
    val tenantId : Int?,
    val tenantName : String?,
    val tenantRefNum : String?
)
