/*
 * Holds token, expiry and result fields, all nullable; only last_fetched can change after
 * construction.
 */
package com.elsavo.sdk.common.models.auth.response

data class LoginResponse1(
    val access_token: String?,
    val expires_in: Int?,
    val refresh_token: String?,
    val token_type: String?,
    val urlFragment: String?,
    val requesterId: String?,
    val result: String?,
    var last_fetched: Long?
)
