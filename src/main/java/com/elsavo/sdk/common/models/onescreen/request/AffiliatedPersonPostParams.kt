/*
 * Carries a name, a relationship type and an age; every field is nullable.
 */
package com.elsavo.sdk.common.models.onescreen.request

data class AffiliatedPersonPostParams(
    val firstName: String?,
    val lastName: String?,
    val relationshipTypeId: String?,
    val age: Int?
)
