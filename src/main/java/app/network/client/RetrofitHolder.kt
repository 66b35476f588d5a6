package app.network.client

import retrofit2.Retrofit

/**
 * Both slots start null and must be assigned before use.
 */
class RetrofitHolder {

    companion object {
        var retrofit: Retrofit? = null
        var retrofitLogging: Retrofit? = null
    }
}
