/*
 * Describes a space with its capacity, its integer root flag and its nested reservations.
 */
package com.elsavo.sdk.common.models.reservation

data class SpaceList(
	val capacityLimit: Int?,
	val isRoot: Int?,
	val spaceName: String?,
	val reservations: List<Reservation>?,
	val spaceId: String?,
	var expanded: Boolean = false
)
