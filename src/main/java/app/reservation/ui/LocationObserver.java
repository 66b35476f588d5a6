package app.reservation.ui;

import app.prefs.live.PreferenceLiveData;
import app.support.code.outline.Outlined;

import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;

public final class LocationObserver<T> implements d0.q.o {
    public final DateSelectionFragment fragment;

    public LocationObserver(DateSelectionFragment dateSelectionFragment) {
        this.fragment = dateSelectionFragment;
    }

    /**
     * For every location emission a new space observer is attached, capturing that location; the
     * location may be null.
     */
    @Override
    public void a(Object location) {
        LocationDb locationDb = (LocationDb) location;
        PreferenceLiveData selectedSpace = Outlined.preferenceLiveData(this.fragment.getViewModel().repository, "pref_ola_app_selected_space_for_sp");
        d0.q.i owner = this.fragment.d0();
        y.q.b.h_2.b(owner, "viewLifecycleOwner");
        d0.v.a.h(selectedSpace, owner, new SpaceSelectedObserver(this, locationDb));
    }
}
