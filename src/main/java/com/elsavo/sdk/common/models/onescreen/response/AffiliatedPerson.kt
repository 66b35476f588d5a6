/*
 * Pairs a Person value with a relationship type identifier; either can be null.
 */
package com.elsavo.sdk.common.models.onescreen.response

data class AffiliatedPerson(
    val personRelationshipTypeId: String?,
    val person: Person?
)
