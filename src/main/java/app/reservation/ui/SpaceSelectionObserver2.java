/*
 * For each observed location, builds a PreferenceLiveData on the key
 * "pref_ola_app_selected_space_for_sp". It passes that object to d0.v.a.h along with the
 * fragment's view lifecycle owner and a SelectedSpaceObserver holding the location.
 */
package app.reservation.ui;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;

import app.prefs.live.PreferenceLiveData;

/**
 * An observer for space selection for the Reservations.
 */
public final class SpaceSelectionObserver2<T> implements Observer<T> {
    public final TimeSelectionFragment fragment;

    public SpaceSelectionObserver2(final TimeSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final T t) {
        final LocationDb it = (LocationDb) t;
        // A new PreferenceLiveData is created on every location change rather than reused.
        PreferenceLiveData selectedSpace = new PreferenceLiveData("pref_ola_app_selected_space_for_sp");
        d0.v.a.h(
            selectedSpace,
            fragment.getViewLifecycleOwner(),
            new SelectedSpaceObserver<>(this, it));
    }
}
