/*
 * Top of the location tree: a named place holding floors, and every field may be null.
 */
package com.elsavo.sdk.common.models.experience.response.wolocation

data class Location(val floors: List<Floor>?, val name: String?, val refNum: String?)
