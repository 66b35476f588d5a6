package app.network.model

/**
 * A failed call: code is the HTTP status (-1 when no answer came), message the error body text
 * (or the failure's message); errorCode/error and errorMessage/json are the same two values.
 */
open class ErrorState<out T>(
    @JvmField val code: Int,
    @JvmField val message: String
) : ApiResponse<T>() {
    @JvmField
    val errorCode: Int = code
    @JvmField
    val error: Int = code
    @JvmField
    val errorMessage: String = message
    @JvmField
    val json: String = message
}
