/*
 * Carries client credentials, a refresh token and a grant type, all nullable.
 */
package com.elsavo.sdk.common.models.auth.request

data class TokenRefreshRequest(
    val client_id: String?,
    val client_secret: String?,
    val refresh_token: String?,
    val grant_type: String?
)
