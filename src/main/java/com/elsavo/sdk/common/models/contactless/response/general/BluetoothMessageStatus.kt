/*
 * Holds a username, an integer status and an optional EntrySpace check-in status.
 */
package com.elsavo.sdk.common.models.contactless.response.general

import com.elsavo.sdk.common.models.contactless.response.EntrySpace

data class BluetoothMessageStatus(
    val username: String,
    val status: Int,
    val checkInStatus: EntrySpace?,
)
