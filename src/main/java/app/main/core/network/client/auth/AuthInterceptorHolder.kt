package app.main.core.network.client.auth

import app.network.auth.AuthInterceptor

/**
 * The one AuthInterceptor of the shared client, and the extra headers it adds to every request.
 */
object AuthInterceptorHolder {
    @JvmField
    var interceptor: AuthInterceptor? = null
    @JvmField
    var headers: HashMap<String, String>? = null
}
