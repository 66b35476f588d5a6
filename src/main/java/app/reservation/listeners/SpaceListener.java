/*
 * Callback receiving the SpaceCM chosen in a space selection list.
 */
package app.reservation.listeners;

import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM;

public interface SpaceListener {
    void onSpaceSelected(final SpaceCM item);
}
