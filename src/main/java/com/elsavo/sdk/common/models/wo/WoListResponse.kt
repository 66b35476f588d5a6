/*
 * Response envelope: a nullable result code and message around the nested work order results.
 */
package com.elsavo.sdk.common.models.wo

data class WoListResponse(
    val resultCode: Int?,
    val resultMessage: String?,
    val results: Results?
)
