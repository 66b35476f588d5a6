/*
 * Pairs a nullable main value with a nullable SubType list; neither has a default.
 */
package com.elsavo.sdk.common.models.experience.response

data class RequestType(
    val main: String?,
    val sub: List<SubType>?
)
