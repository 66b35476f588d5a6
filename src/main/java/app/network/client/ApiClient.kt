/*
 * Lazily builds one shared OkHttpClient and returns it until clearClient drops it. The client logs
 * headers and adds the interceptor from h.f.a.a.a. It applies the resource timeout to both connect
 * and read. The AuthInterceptor held in AuthInterceptorHolder serves as both interceptor and
 * authenticator and is created on first use from the holder's headers.
 */
package app.network.client

import app.common.AppContextHolder
import app.network.auth.AuthInterceptor
import app.main.core.network.client.auth.AuthInterceptorHolder
import com.angussystems.ola.R
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class ApiClient {

    companion object {
        private var client: OkHttpClient? = null
        /**
         * Read when the companion is first used, so AppContextHolder.context must already be set.
         * The resource must parse as whole seconds: "30" gives 30 s, and otherwise toLong throws.
         */
        private var timeoutSeconds = AppContextHolder.context!!.getString(R.string.request_timeout).toLong()
        private var headers: HashMap<String,String>? = null


        @JvmStatic
        @Synchronized
        fun getClient() : OkHttpClient{
            if(client == null){
                val logging = HttpLoggingInterceptor()
                // Only headers are logged, and Authorization values are masked.
                logging.setLevel(HttpLoggingInterceptor.Level.HEADERS)
                logging.redactHeader("Authorization")

                val clientBuilder = OkHttpClient.Builder()
                        .addInterceptor(logging)
                        .addInterceptor(h.f.a.a.a(AppContextHolder.context!!))
                        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)

                if (AuthInterceptorHolder.interceptor == null){
                    AuthInterceptorHolder.interceptor = AuthInterceptor(AuthInterceptorHolder.headers)
                }
                clientBuilder.addInterceptor(AuthInterceptorHolder.interceptor!!)
                if (AuthInterceptorHolder.interceptor == null){
                    AuthInterceptorHolder.interceptor = AuthInterceptor(AuthInterceptorHolder.headers)
                }
                clientBuilder.authenticator(AuthInterceptorHolder.interceptor!!)
                client = clientBuilder.build()
            }
            return client!!
        }

        /**
         * Drops the cached client, so the next getClient() builds a new one.
         */
        @JvmStatic
        fun clearClient() {
            client = null
        }



    }
}
