/*
 * Holds one record's counts, ids, text timestamps and flags, each of them nullable.
 */
package com.elsavo.sdk.common.models.experience.response

/**
 * Callers must check the runtime type of body, since it is typed Any?.
 */
data class TenantProperty(
    val app_count: Int?,
    val body: Any?,
    val company_id: Int?,
    val created_at: String?,
    val event_count: Int?,
    val featured_count: Int?,
    val id: Int?,
    val image_url: String?,
    val logo_url: String?,
    val name: String?,
    val post_count: Int?,
    val updated_at: String?,
    val has_handbook: Boolean?
)
