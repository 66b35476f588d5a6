/*
 * Observer that, when a location record arrives for the date selection fragment, builds a
 * PreferenceLiveData for the selected space key and hands it, with the view lifecycle owner, to a
 * new SpaceSelectedObserver. That observer holds both this observer and the location.
 */
package app.reservation.ui;

import androidx.lifecycle.Observer;

import app.prefs.live.PreferenceLiveData;

import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;

public final class LocationObserver<T> implements Observer {
    public final DateSelectionFragment fragment;

    public LocationObserver(DateSelectionFragment dateSelectionFragment) {
        this.fragment = dateSelectionFragment;
    }

    @Override
    public void onChanged(Object location) {
        LocationDb locationDb = (LocationDb) location;
        PreferenceLiveData selectedSpace = new PreferenceLiveData("pref_ola_app_selected_space_for_sp");
        androidx.lifecycle.LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // The location is captured in the new observer, so the space handling can use the location
        // and the space together.
        d0.v.a.h(selectedSpace, owner, new SpaceSelectedObserver(this, locationDb));
    }
}
