/*
 * Pairs a nullable person id with a nullable space security code.
 */
package com.elsavo.sdk.common.models.onescreen.request

data class EntryPersonParams(
    val personId: String?,
    val spaceSecurityCode: String?
)
