/*
 * Holds one person's name, security code and validity string, each nullable.
 */
package com.elsavo.sdk.common.models.onescreen.response

data class PersonQRCodeInfo (
        val id: String?,
	val firstName: String?,
	val lastName: String?,
	val securityCode: String?,
	val validUntil: String?
)
