/*
 * Describes one floor by name and refNum, with an optional list of suites.
 */
package com.elsavo.sdk.common.models.experience.response.wolocation

data class Floor(val name: String?, val refNum: String?, val suites: List<Suite>?)
