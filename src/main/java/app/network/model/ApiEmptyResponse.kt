package app.network.model

/**
 * A 2xx answer without a body (204 or empty).
 */
class ApiEmptyResponse<out T>(
    @JvmField val code: Int,
    @JvmField val message: String
) : ApiResponse<T>()
