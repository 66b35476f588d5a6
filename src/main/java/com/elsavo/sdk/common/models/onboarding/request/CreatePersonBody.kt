/*
 * Holds the fields of a create-person request as an immutable data class with generated equality
 * and copy; every field may be null.
 */
package com.elsavo.sdk.common.models.onboarding.request

data class CreatePersonBody(
    val baseLocationId: Long?,
    val basePropertyId: Long?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val organizationId: Long?,
    val password: String?,
    val phoneNumbers: List<PhoneNumber?>?
) {
    /**
     * One phone entry; the enclosing list may also contain null entries.
     */
    data class PhoneNumber(
        val category: String?,
        val number: String?,
        val primary: Boolean?
    )
}
