/*
 * Empty abstract base type, covariant in T, so ApiResponse<Sub> is also an ApiResponse<Super>.
 */
package app.network.model

abstract class ApiResponse<out T : Any?>
