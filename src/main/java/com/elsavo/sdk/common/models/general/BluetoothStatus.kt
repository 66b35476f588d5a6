/*
 * Bluetooth status snapshot; omitted arguments default to empty strings, false, and a title of -1.
 */
package com.elsavo.sdk.common.models.general

data class BluetoothStatus(val status: String? = "", val isMessage: Boolean = false, val deviceName: String? = "", val title: Int? = -1)
