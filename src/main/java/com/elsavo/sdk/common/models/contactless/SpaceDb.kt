/*
 * Groups nullable space, business and location ids with a name; any may be null.
 */
package com.elsavo.sdk.common.models.contactless

data class SpaceDb(
  val spaceId: String?,
  val businessId: String?,
  val locationId: String?,
  val name: String?
)
