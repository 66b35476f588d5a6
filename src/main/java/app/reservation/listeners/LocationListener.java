/*
 * Callback receiving the ReservableLocation chosen in a location list.
 */
package app.reservation.listeners;

import com.elsavo.sdk.common.models.capacitymanagement.response.ReservableLocation;

public interface LocationListener {
    void onLocationSelected(final ReservableLocation item);
}
