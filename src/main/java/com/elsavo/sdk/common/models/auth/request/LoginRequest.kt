/*
 * Carries a login's password and user name, and either may be null.
 */
package com.elsavo.sdk.common.models.auth.request

data class LoginRequest(
    val password: String?,
    val userName: String?
)
