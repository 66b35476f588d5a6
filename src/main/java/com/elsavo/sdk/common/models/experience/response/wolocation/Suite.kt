/*
 * Leaf of the location tree: a suite whose name and refNum may be null.
 */
package com.elsavo.sdk.common.models.experience.response.wolocation

data class Suite(val name: String?, val refNum: String?)
