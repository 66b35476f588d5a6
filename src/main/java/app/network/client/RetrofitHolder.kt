/*
 * Holds two nullable Retrofit instances, exposed as static fields for Java callers.
 */
package app.network.client

import retrofit2.Retrofit

class RetrofitHolder {

    companion object {
        @JvmField
        var retrofit: Retrofit? = null
        @JvmField
        var retrofitLogging: Retrofit? = null
    }
}
