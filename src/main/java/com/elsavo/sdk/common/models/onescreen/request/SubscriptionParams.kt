package com.elsavo.sdk.common.models.onescreen.request

/**
 * Subscription parameters.
 *
 * @property appId Application identifier.
 * @property appVersion Application version string.
 * @property installationId Installation identifier.
 * @property token Token supplied with the subscription.
 * @property platform Platform identifier.
 */
data class SubscriptionParams(
    val appId: String?,
    val appVersion: String?,
    val installationId: String?,
    val token: String?,
    val platform: String?
)
