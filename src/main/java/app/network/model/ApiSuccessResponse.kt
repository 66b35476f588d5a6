package app.network.model

/**
 * A 2xx answer with a body; data and body are the same parsed body, code the HTTP status.
 */
class ApiSuccessResponse<out T>(
    @JvmField val data: T,
    @JvmField val code: Int
) : ApiResponse<T>() {
    @JvmField
    val body: T = data
}
