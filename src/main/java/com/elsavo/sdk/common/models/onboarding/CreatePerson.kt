/*
 * Holds a status code, a title and separate lists of error messages for the email and password
 * fields.
 */
package com.elsavo.sdk.common.models.onboarding

data class CreatePerson(
    val errors: Errors?,
    val status: Int?,
    val title: String?
){
    data class Errors(
        val Email: List<String>?,
        val Password: List<String>?
    )
}
