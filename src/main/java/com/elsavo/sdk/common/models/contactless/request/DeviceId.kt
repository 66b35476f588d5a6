/*
 * Wraps a single non-null device identifier string as a data class.
 */
package com.elsavo.sdk.common.models.contactless.request

data class DeviceId(
  val deviceId: String
)
