/*
 * User name, id and password, each nullable so absent values stay null.
 */
package com.elsavo.sdk.common.models.auth

data class AsglUser(
    val password: String?,
    val userId: Int?,
    val userName: String?
)
