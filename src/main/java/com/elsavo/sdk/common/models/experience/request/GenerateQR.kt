/*
 * Pairs a person id with a property id, and both values are required.
 */
package com.elsavo.sdk.common.models.experience.request

data class GenerateQR (
    val personId: Long,
    val propertyId:Long
)
