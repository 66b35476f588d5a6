/*
 * Token data: access and refresh tokens, expiry and user, all nullable.
 */
package com.elsavo.sdk.common.models.auth

data class AsglToken(
    val accessToken: String?,
    val exipry: Int?,
    val refreshToken: String?,
    val user: AsglUser?
)
