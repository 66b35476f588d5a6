/*
 * Writes a location and the id of the newly observed space into the TimeSelectionFragment reached
 * through its SpaceSelectionObserver2 owner.
 */
package app.reservation.ui;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM;

public final class SelectedSpaceObserver<T> implements Observer<T> {
    public final SpaceSelectionObserver2 fragment;
    public final LocationDb location;

    public SelectedSpaceObserver(
        final SpaceSelectionObserver2 fragment,
        final LocationDb location) {
        this.fragment = fragment;
      this.location = location;
    }

    @Override
    public final void onChanged(final T t) {
        SpaceCM space = (SpaceCM) t;

        fragment.fragment.location = location;
        // A null space clears resourceId instead of failing, and the location is still written
        // above.
        fragment.fragment.resourceId = space != null ? space.getSpaceId() : null;
    }
}
