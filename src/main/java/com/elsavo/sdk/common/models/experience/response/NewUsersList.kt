/*
 * One user record with names, email, id and a nullable list of categorized phone numbers.
 */
package com.elsavo.sdk.common.models.experience.response

data class NewUsersList(
    val emailAddress: String?,
    val firstName: String?,
    val phoneNumbers: List<PhoneNumbers>?,
    val id: Long?,
    val lastName: String?
) {
    data class PhoneNumbers(
        val category: String?,
        val number: String?,
        val primary: Boolean?
    )
}
