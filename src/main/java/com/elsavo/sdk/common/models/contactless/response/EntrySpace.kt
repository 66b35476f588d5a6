/*
 * Only detail, entryType and isSuccess can be reassigned. isSuccess is the only non-nullable
 * field, so every construction must supply it.
 */
package com.elsavo.sdk.common.models.contactless.response

data class EntrySpace(
    var detail: String?,
    val spaceName: String?,
    var entryType: String?,
    var isSuccess: Boolean,
    val personName: String?,
    val title: String?,
    val status: String?,
    val traceId: String?,
    val type: String?,
    val failReason: String?,
    val eventType: String?
)
