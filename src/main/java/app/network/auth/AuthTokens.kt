package app.network.auth

import app.auth.RetrofitProvider
import app.content.ContentApiProvider
import app.experience.provider.ExperienceApiProvider
import app.network.client.RetrofitHolder

/**
 * Forgets the API proxies built on the previous client, so the next calls build them again on a
 * fresh client.
 */
object AuthTokens {
    fun resetTokens() {
        RetrofitProvider.authApi = null
        RetrofitHolder.retrofit = null
        ExperienceApiProvider.experienceApi = null
        ContentApiProvider.apiInstance = null
    }
}
