/*
 * Immutable data model for a requester in which every property is nullable, so any field may be
 * absent and callers must null-check before use. The generated equals, hashCode and copy cover all
 * twenty-one constructor properties, and location detail is grouped into the nested BaseArea.
 */
package com.elsavo.sdk.common.models.experience.response

data class Requester(
    val baseArea: BaseArea?,
    val canMakeRequests: Boolean?,
    val canMakeReservations: Boolean?,
    val canMakeVisits: Boolean?,
    val companyId: Int?,
    val email: String?,
    val isActive: Boolean?,
    val name: String?,
    val propertyId: Long?,
    val propertyRefNum: String?,
    val requesterRefNum: String?,
    val servicePortalLoginUrl: String?,
    val servicePortalForgotPasswordUrl: String?,
    val tenantName: String?,
    val tenantRefNum: String?,
    val image: String?,
    val isAdministrator: Boolean?,
    val isAuthorizer: Boolean?,
    val organizationId: Long?,
    val personId: Long?,
    val verificationStatus: Int?
) {
    /**
     * Each building, floor and suite value sits beside its RefNum counterpart, and all six may be
     * null independently.
     */
    data class BaseArea(
        val buildingName: String?,
        val buildingRefNum: String?,
        val floor: String?,
        val floorRefNum: String?,
        val suite: String?,
        val suiteRefNum: String?
    )
}
