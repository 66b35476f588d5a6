/*
 * Carries three non-null strings: device key, space id and business id.
 */
package com.elsavo.sdk.common.models.contactless.request

data class Heartbeat(
  val deviceKey: String,
  val spaceId: String,
  val businessId: String
)
