package app.auth

import app.auth.api.IAuthApi
import retrofit2.Retrofit

/**
 * Cache of the auth API proxy, built on first use; the environment switch clears retrofit and
 * sets baseUrl to the auth URL.
 */
object RetrofitProvider {
    @JvmField
    var authApi: IAuthApi? = null
    @JvmField
    var retrofit: Retrofit? = null
    @JvmField
    var baseUrl: String? = null
}
