/*
 * Carries the reference numbers and description for creating a request, and every field is
 * nullable.
 */
package com.elsavo.sdk.common.models.experience.request

data class CreateRequest (
    val RequestTypeRefNum: String?,
    val Description: String?,
    val RequesterRefNum: String?,
    val LocationRefNum: String?
)
