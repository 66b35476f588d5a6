package com.elsavo.sdk.common

import app.common.AppContextHolder

/** Web pages on the assessment host: the health-screening form. */
object BaseUrl {
    val ACE_BUILDING_TOKEN_URL: String? get() = AppContextHolder.assessmentUrl?.let { it + "assessment/form" }
}
