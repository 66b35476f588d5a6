package com.elsavo.sdk.common.models.onescreen.response

/**
 * Represents a specific business location with associated person category information
 *
 * @property businessId Unique identifier for the business
 * @property businessName Name of the business
 * @property locationId Unique identifier for the specific location
 * @property locationName Name of the location (can be null)
 * @property address Physical address of the location
 * @property isPublic Whether the location is public
 * @property personCategory Optional category classification for the person
 * @property status Current status of the business location
 */
data class AuthorizedEntry(
    val businessId: String?,
    val businessName: String?,
    val locationId: String?,
    val locationName: String?,
    val address: Address?,
    val isPublic: Boolean?,
    val personCategory: PersonCategory?,
    val status: String?,

    // helper to identify an "empty" entry value object
    val isEmptyList: Boolean = false
) {
    /**
     * Physical address information for a location
     *
     * @property address1 Primary address line
     * @property address2 Secondary address line
     * @property city City name
     * @property state Full state name or province
     * @property stateCode Abbreviated state or province code
     * @property country Full country name
     * @property countryCode Country code
     * @property zipCode Postal or ZIP code
     */
    data class Address(
        val address1: String?,
        val address2: String?,
        val city: String?,
        val state: String?,
        val stateCode: String?,
        val country: String?,
        val countryCode: String?,
        val zipCode: String?
    )

    /**
     * Categorization information for a person
     *
     * @property key Identifier for the category type
     * @property name Readable name of the category
     */
    data class PersonCategory(
        val key: String?,
        val name: String?
    )

}
