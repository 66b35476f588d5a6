/*
 * Groups validation entries by the field they concern, and any field's list may be null.
 */
package com.elsavo.sdk.common.models.error

import com.google.gson.annotations.SerializedName

data class ValidationErrors (
    @SerializedName("requester.Email")
    val email: List<RequesterEmail>?,
    @SerializedName("password")
    val password: List<RequesterEmail>?,
    @SerializedName("username")
    val username: List<RequesterEmail>?
)
