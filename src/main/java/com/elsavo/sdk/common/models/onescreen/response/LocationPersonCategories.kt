/*
 * Pairs a nullable key with a nullable name, and data class equality compares both.
 */
package com.elsavo.sdk.common.models.onescreen.response

data class LocationPersonCategories(
    val key: String?,
    val name: String?
)
