/*
 * Holds a property's header, footer, image URLs, message strings and company and property ids;
 * every field is nullable.
 */
package com.elsavo.sdk.common.models.contactless.response

data class UserPropertyInfo(
    val bg_image_url: String?,
    val company_id: Int?,
    val company_name: String?,
    val footer: String?,
    val header: String?,
    val logo_url: String?,
    val property_id: Int?,
    val property_name: String?,
    val success: String?,
    val unsuccessful: String?
)
