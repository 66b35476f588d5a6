/*
 * Describes a person's name, address and contact details. Email addresses and phone numbers are
 * nested data classes held in nullable lists.
 */
package com.elsavo.sdk.common.models.onescreen.response

data class Person(
    val address: String?,
    val address2: Any?,
    val city: String?,
    val countryCode: String?,
    val emailAddresses: List<EmailAddresse>?,
    val firstName: String?,
    val fullName: String?,
    val id: String?,
    val lastName: String?,
    val locale: String?,
    val middleName: Any?,
    val phoneNumbers: List<PhoneNumber>?,
    val stateCode: String?,
    val zipCode: String?
) {
    /**
     * primaryEmail and verified are nullable Booleans, so null is a separate state from false.
     */
    data class EmailAddresse(
        val email: String?,
        val normalizedEmail: String?,
        val personId: String?,
        val primaryEmail: Boolean?,
        val verified: Boolean?
    )

    data class PhoneNumber(
        val category: String?,
        val number: String?,
        val personId: String?,
        val primaryPhone: Boolean?
    )
}
