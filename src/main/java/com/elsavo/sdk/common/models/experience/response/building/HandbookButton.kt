/*
 * Holds a button's name and icon, both of which may be absent.
 */
package com.elsavo.sdk.common.models.experience.response.building

data class HandbookButton(
    val name: String?,
    val icon: String?
)
