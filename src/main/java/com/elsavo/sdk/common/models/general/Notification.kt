/*
 * Carries a notification's username, business, type, push category and business space name, each a
 * nullable string.
 */
package com.elsavo.sdk.common.models.general

data class Notification(val username: String?,
                        val businessName: String?,
                        val type: String?,
                        val pushCategory: String?,
                        val businessSpaceName: String?)
