/*
 * Adds session credentials to outgoing OkHttp requests and renews them when a server answers with
 * an authentication challenge. intercept adds a Bearer header built from the token in
 * SessionPrefs, any extra headers, and the JSON content headers. authenticate, which OkHttp calls
 * on a challenge response, trades the stored refresh token for a new token through IAuthApi. It
 * saves the new token and returns the failed request with the new header. Both methods lock the
 * same instance, and both read the token stored in SessionPrefs.
 */
package app.network.auth

import app.livedata.LiveDataCallAdapterFactory
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.common.AppContextHolder
import app.livedata.LiveEventRegistry
import app.network.client.ApiClient
import app.network.client.AuthRetrofitModule
import app.auth.RetrofitProvider
import app.auth.api.IAuthApi
import app.prefs2.SessionPrefs
import com.elsavo.sdk.common.AuthConstants
import com.elsavo.sdk.common.models.auth.request.TokenRefreshRequest
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.util.Locale
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit

class AuthInterceptor(
    private var headers: HashMap<String, String>?
) : Interceptor, Authenticator {
    /**
     * Set while the refresh call runs, so a nested authenticate call on the same thread returns
     * null instead of starting a second refresh.
     */
    private var refreshing = false
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val operatingTimeout = 1500
        // Throws if AppContextHolder.context is not set before the first request.
        val context: Context = AppContextHolder.context!!
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connManager.activeNetwork
        val capabilities = connManager.getNetworkCapabilities(network)
        // Only Wi-Fi and cellular transports count, and null capabilities mean no active network.
        val connected = capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        // Reachability probe; its outcome is not used.
        if (connected) {
            try {
                val sock = Socket()
                val socketAddress: SocketAddress = InetSocketAddress(AppContextHolder.reachabilityHost, AppContextHolder.reachabilityPort)
                sock.connect(socketAddress, operatingTimeout)
                sock.close()
            } catch (e: IOException) {
            }
        }

        val request = chain.request()
        val newRequestBuilder = request.newBuilder()
        val accessToken = SessionPrefs.getAccessToken()
        if(accessToken != null){
            newRequestBuilder.addHeader("Authorization", "Bearer ${accessToken.access_token}")
        }
        // A null or empty map adds nothing, and the entries follow HashMap iteration order.
        if (headers != null && headers!!.size > 0) {
            for ((key, value) in headers!!) {
                newRequestBuilder.addHeader(key, value)
            }
        }
        newRequestBuilder.addHeader("Content-Type","application/json")
        newRequestBuilder.addHeader("Accept","application/json")
        return chain.proceed(newRequestBuilder.build())
    }

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (refreshing) return null
        val token = SessionPrefs.getAccessToken()
        // With no stored token there is no refresh token to send, so null makes OkHttp hand the
        // challenge response back to the caller.
        return if(token != null){
            val refreshRequest = TokenRefreshRequest(AuthConstants.clientId,
                    AuthConstants.clientSecret,
                    token.refresh_token,
                    AuthConstants.GRANT_TYPE.REFRESH_TOKEN.toString().lowercase(Locale.getDefault()))
            // The auth API is created once, cached in RetrofitProvider and built on ApiClient's
            // shared client.
            if (RetrofitProvider.authApi == null) {
                val retrofit = Retrofit.Builder()
                        .baseUrl(AppContextHolder.authUrl!!)
                        .addConverterFactory(AuthRetrofitModule.converterFactory)
                        .addCallAdapterFactory(LiveDataCallAdapterFactory())
                        .client(ApiClient.getClient())
                        .build()
                RetrofitProvider.authApi = retrofit.create(IAuthApi::class.java)
            }
            refreshing = true
            // execute() blocks the calling thread. finally clears the flag even when the call
            // throws, so a failed refresh does not block later ones.
            val authResponse = try {
                RetrofitProvider.authApi!!.getToken(
                        refreshRequest.client_id!!,
                        refreshRequest.client_secret!!,
                        refreshRequest.refresh_token!!,
                        refreshRequest.grant_type!!
                ).execute()
            } finally {
                refreshing = false
            }
            // Only code 200 yields a retried request, and other 2xx codes give null.
            if(authResponse.isSuccessful){
                if(authResponse.code() == 200){
                   try {
                       // The body is checked for access_token before it is saved.
                       if(authResponse.body()!!.access_token == null){
                           // The catch below turns this into null, so nothing is saved and the
                           // request is not retried.
                           throw IllegalArgumentException("Access token received is null")
                       }
                       authResponse.body()
                               ?.let { SessionPrefs.saveAccessToken(it) }
                       // removeHeader drops every Authorization value, so the retried request
                       // carries only the new token.
                       val newRequest = response.request()?.newBuilder()
                           ?.removeHeader("Authorization")
                           ?.addHeader("Authorization",  "Bearer ${authResponse.body()!!.access_token}")
                           ?.build()
                       Log.d("TokenRefresh","Refresh token called")
                       newRequest
                   } catch (ex: Exception){
                       null
                   }
                } else {
                    null
                }
            } else {
                // A 401 or 400 from the refresh call posts event 3 with true to LiveEventRegistry,
                // and other failures only return null.
                if ((!authResponse.isSuccessful && authResponse.code() == 401) ||(authResponse.code() == 400) ){
                    LiveEventRegistry.instance.post(3, true)
                }
                null
            }
        } else{
            null
        }
    }
}
