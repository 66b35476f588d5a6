/*
 * Pairs a string key with a string value; neither may be null.
 */
package com.elsavo.sdk.common.models.general

data class AsglKeyValue(val key: String, val value: String)
