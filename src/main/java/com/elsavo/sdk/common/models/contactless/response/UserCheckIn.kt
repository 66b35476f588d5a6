/*
 * Holds one visitor check-in record as an immutable value (visitor, host, location, visit dates,
 * status and error fields), with no behaviour of its own.
 */
package com.elsavo.sdk.common.models.contactless.response

/**
 * Every property is nullable, so callers must null-check each one before use; DateCheckedOut and
 * DateTermsAccepted are typed Any?, so their values also need a type check. The generated equals,
 * hashCode and copy cover all 25 properties.
 */
data class UserCheckIn(
    val Barcode: String?,
    val BuildingName: String?,
    val Company: String?,
    val DateCheckedIn: String?,
    val DateCheckedOut: Any?,
    val DateExpected: String?,
    val DateExpiry: String?,
    val DateTermsAccepted: Any?,
    val Email: String?,
    val ErrorMessage: String?,
    val FirstName: String?,
    val Floor: String?,
    val HostContactId: Int?,
    val HostContactName: String?,
    val HostTenantId: Int?,
    val HostTenantName: String?,
    val Id: Int?,
    val LastName: String?,
    val Name: String?,
    val Notes: String?,
    val PropertyName: String?,
    val Suite: String?,
    val ValidationError: Int?,
    val VisitId: Int?,
    val VisitStatus: String?
)
