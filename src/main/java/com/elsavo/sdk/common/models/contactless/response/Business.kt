/*
 * Immutable data holders for a business record, nesting an optional Space that in turn nests an
 * optional Address. Every property is nullable, so callers must check for absent values at each
 * level before reading deeper.
 */
package com.elsavo.sdk.common.models.contactless.response

data class Business(
    val active: Boolean?,
    val businessId: String?,
    val businessTypeId: String?,
    val dateInactive: String?,
    val manageEmployee: Boolean?,
    val manageMember: Boolean?,
    val managePublic: Boolean?,
    val manageVisitor: Boolean?,
    val isOwner: Boolean?,
    val name: String?,
    val parentId: Any?,
    val phoneNumber: String?,
    val rootId: String?,
    val space: Space?
) {
    /**
     * Space has its own businessId, parentId and rootId. Here parentId is typed String?, while the
     * enclosing Business types parentId as Any?.
     */
    data class Space(
        val address: Address?,
        val businessId: String?,
        val locationId: String?,
        val businessIdRoot: String?,
        val name: String?,
        val parentId: String?,
        val rootId: String?,
        val spaceId: String?,
        val requireAssessment: Boolean?
    ) {
        data class Address(
            val address1: String?,
            val address2: Any?,
            val city: String?,
            val state: String?,
            val stateCode: String?,
            val country: String?,
            val countryCode: String?,
            val zipCode: String?
        )
    }
}
