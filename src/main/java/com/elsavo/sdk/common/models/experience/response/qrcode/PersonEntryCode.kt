/*
 * Groups a person's pass id, security code and person id, each nullable.
 */
package com.elsavo.sdk.common.models.experience.response.qrcode

data class PersonEntryCode(
        val personPassId: String?,
        val securityCode: String?,
        val personId: String?
)
