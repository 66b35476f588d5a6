/*
 * Holds user profile fields with snake_case names, all nullable and read-only.
 */
package com.elsavo.sdk.common.models.onescreen.response

data class OneUserInfo(
    val family_name: String?,
    val given_name: String?,
    val locale: String?,
    val name: String?,
    val preferred_username: String?,
    val sub: String?
)
