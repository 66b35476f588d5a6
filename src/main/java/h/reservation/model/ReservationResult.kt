package h.reservation.model

import com.elsavo.sdk.common.models.onescreen.response.ReservationItem

/**
 * A sealed class representing the possible results of a reservation attempt.
 */
sealed class ReservationResult {
    /**
     * Represents a successful reservation.
     *
     * @param reservation The [ReservationItem] of the reservation.
     */
    class SuccessResult(@JvmField val reservation: ReservationItem) : ReservationResult()

    /**
     * Represents a failed reservation attempt.
     *
     * @param message The message describing the failure.
     */
    class ErrorResult(@JvmField val message: String) : ReservationResult()
}
