package com.elsavo.sdk.common

import app.auth.RetrofitProvider

/**
 * Base URL of the identity server the sign-in page is loaded from: the auth holder's URL.
 */
object SdkConfig {
    val cachedBaseUrl: String?
        get() = RetrofitProvider.baseUrl
}
