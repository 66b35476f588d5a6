/*
 * Holds two nullable strings, home_bg and home_logo, with no further logic.
 */
package com.elsavo.sdk.common.models.content.response

data class HeroImageContent(
    val home_bg: String?,
    val home_logo: String?,
)
