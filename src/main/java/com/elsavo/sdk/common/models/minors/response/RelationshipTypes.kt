/*
 * Holds a relationship type's id, name and sequence, each possibly null; only id can be
 * reassigned.
 */
package com.elsavo.sdk.common.models.minors.response

data class RelationshipTypes(

    var id: String?,

    val name: String?,

    val sequence: Int?
)
