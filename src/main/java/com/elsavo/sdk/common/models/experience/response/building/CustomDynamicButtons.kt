/*
 * Pairs one required handbook page with an optional list of further pages.
 */
package com.elsavo.sdk.common.models.experience.response.building

import com.elsavo.sdk.common.models.experience.response.Handbook

data class CustomDynamicButtons (
    val handbook: Handbook.Page,
    val pages: List<Handbook.Page>?
)
