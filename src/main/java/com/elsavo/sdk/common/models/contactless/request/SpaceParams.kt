/*
 * Bundles nullable space id, business id and person security code strings.
 */
package com.elsavo.sdk.common.models.contactless.request

data class SpaceParams(
  val spaceId: String?,
  val businessId: String?,
  val personSecurityCode: String?
)
