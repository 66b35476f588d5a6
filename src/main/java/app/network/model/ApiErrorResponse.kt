package app.network.model

/**
 * The ErrorState the call adapter gives for a non-2xx answer or a failed call.
 */
class ApiErrorResponse<out T>(code: Int, message: String) : ErrorState<T>(code, message)
