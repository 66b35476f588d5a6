/*
 * Lists person ids to approve and to reject, and either list may be null.
 */
package com.elsavo.sdk.common.models.experience.request

data class AuthorizeNewUserRequestBody (
    val approvePersonIds: List<Long>?,
    val rejectPersonIds: List<Long>?
)
