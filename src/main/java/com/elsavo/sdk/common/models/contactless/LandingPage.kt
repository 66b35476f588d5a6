/*
 * Holds nullable camera and attendant mode strings, a location, and a nested SpaceDb.
 */
package com.elsavo.sdk.common.models.contactless

data class LandingPage(
  val cameraMode: String?,
  val attendantMode: String?,
  val space: SpaceDb?,
  val location: String?
)
