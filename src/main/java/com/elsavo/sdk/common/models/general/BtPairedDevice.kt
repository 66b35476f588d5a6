/*
 * Describes a paired Bluetooth device; all four fields are nullable and have no defaults.
 */
package com.elsavo.sdk.common.models.general

data class BtPairedDevice(val name: String?,
                          val address: String?,
                          val type: Int?,
                          val bondState: Int?)
