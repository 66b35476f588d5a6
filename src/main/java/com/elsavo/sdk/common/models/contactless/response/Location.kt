/*
 * Models a location with numeric counts and a nested postal address; every field is nullable, so
 * readers must handle absent values.
 */
package com.elsavo.sdk.common.models.contactless.response

data class Location (
    val businessId: String?,
    val businessTypeId: String?,
    val locationId: String?,
    val name: String?,
    val phoneNumber: String?,
    val capacity: Number?,
    val sequence: Number?,
    val spaceCount: Number?,
    val address: Address?,
) {
    /**
     * Space reuses this nested Address type; address2 is typed Any?, unlike the other String?
     * fields.
     */
    data class Address(
        val address1: String?,
        val address2: Any?,
        val city: String?,
        val state: String?,
        val stateCode: String?,
        val country: String?,
        val countryCode: String?,
        val zipCode: String?,
    )
}
