/*
 * Carries client credentials, grant type, scope and user login, all nullable.
 */
package com.elsavo.sdk.common.models.auth.request

data class LoginRequest1(
    val client_id: String?,
    val client_secret: String?,
    val grant_type: String?,
    val scope: String?,
    val username: String?,
    val password: String?
)
