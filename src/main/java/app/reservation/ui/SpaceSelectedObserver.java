/*
 * Observer that reacts to the selected space for a location in the date selection fragment. It
 * sets the heading from the location name, adding the space name through a string resource unless
 * the space is the root. It then starts two requests, whether the space respects location hours
 * and the location's hours, each feeding an observer on the fragment. Finally it stores the ids on
 * the fragment and asks it to load dates from the current date.
 */
package app.reservation.ui;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM;

import app.experience.provider.ExperienceApiProvider;

import java.util.Objects;

public final class SpaceSelectedObserver<T> implements Observer {
    public final LocationObserver locationObserver;
    public final LocationDb location;

    public SpaceSelectedObserver(LocationObserver locationObserver, LocationDb locationDb) {
        this.locationObserver = locationObserver;
        this.location = locationDb;
    }

    @Override
    public void onChanged(Object space) {
        String businessId;
        SpaceCM spaceCM = (SpaceCM) space;
        String noSpaceId = null;
        // A root space shows the location name alone. A null or non-root space uses the resource
        // format with both names, and the space name argument is null when there is no space.
        if (spaceCM != null && spaceCM.isRoot()) {
            DateSelectionFragment fragment = this.locationObserver.fragment;
            LocationDb locationDb = this.location;
            fragment.locationName = locationDb != null ? locationDb.getLocationName() : null;
            TextView textView2 = DateSelectionFragment.getBinding(this.locationObserver.fragment).layoutDateSelection.tvDateSelectionText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.layoutDateSelection.tvDateSelectionText");
            LocationDb locationDb2 = this.location;
            textView2.setText(locationDb2 != null ? locationDb2.getLocationName() : null);
        } else {
            DateSelectionFragment fragment2 = this.locationObserver.fragment;
            Object[] objArr = new Object[2];
            LocationDb locationDb3 = this.location;
            objArr[0] = locationDb3 != null ? locationDb3.getLocationName() : null;
            objArr[1] = spaceCM != null ? spaceCM.getSpaceName() : null;
            // Here the text is read back from the fragment field, while the root branch reads the
            // location directly; the two give the same result for that case.
            fragment2.locationName = fragment2.getString(R.string.reserve_location_name, objArr);
            TextView textView3 = DateSelectionFragment.getBinding(this.locationObserver.fragment).layoutDateSelection.tvDateSelectionText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "binding.layoutDateSelection.tvDateSelectionText");
            textView3.setText(this.locationObserver.fragment.locationName);
        }
        LocationDb locationDb4 = this.location;
        // The flag request needs both the business id and the space id. If the location, its
        // business id, the space or its space id is missing, no request is made and the fragment
        // keeps its earlier flag.
        if (!(locationDb4 == null || (businessId = locationDb4.getBusinessId()) == null || spaceCM == null)) {
            String spaceId = spaceCM.getSpaceId();
            if (spaceId != null) {
                DateSelectionFragment fragment3 = this.locationObserver.fragment;
                                // This only checks that the view model's repository is not null;
                                // the request itself goes through the static API provider.
                                Objects.requireNonNull(fragment3.getViewModel().repository);
                LiveData availability = ExperienceApiProvider.getExperienceApi().respectsLocationHours(businessId, spaceId);
                androidx.lifecycle.LifecycleOwner owner = fragment3.getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                d0.v.a.h(availability, owner, new FlagObserver(fragment3));
            }
        }
        LocationDb locationDb5 = this.location;
        if (locationDb5 != null) {
            // The hours request needs a business id and a location id, and a missing one skips it.
            // This is independent of the flag request above, so either can run without the other.
            String businessId2 = locationDb5.getBusinessId();
            if (businessId2 != null) {
                String locationId = this.location.getLocationId();
                if (locationId != null) {
                    DateSelectionFragment fragment4 = this.locationObserver.fragment;
                                        Objects.requireNonNull(fragment4.getViewModel().repository);
                    LiveData hours = ExperienceApiProvider.getExperienceApi().getLocationHours(businessId2, locationId);
                    androidx.lifecycle.LifecycleOwner owner2 = fragment4.getViewLifecycleOwner();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner2, "viewLifecycleOwner");
                    d0.v.a.h(hours, owner2, new ResultObserver(fragment4));
                }
            }
        }
        // These assignments and the date load run on every path, even when both requests were
        // skipped.
        DateSelectionFragment fragment5 = this.locationObserver.fragment;
        LocationDb locationDb6 = this.location;
        // The fragment's locationId receives the business id and storeId receives the location id,
        // so code reading those fields must expect that mapping.
        fragment5.locationId = locationDb6 != null ? locationDb6.getBusinessId() : null;
        DateSelectionFragment fragment6 = this.locationObserver.fragment;
        LocationDb locationDb7 = this.location;
        fragment6.storeId = locationDb7 != null ? locationDb7.getLocationId() : null;
        DateSelectionFragment fragment7 = this.locationObserver.fragment;
        // serviceId holds the space id, or null when there is no space.
        fragment7.serviceId = spaceCM != null ? spaceCM.getSpaceId() : noSpaceId;
        DateSelectionFragment fragment8 = this.locationObserver.fragment;
        // useCurrentDate is set before loadDates is called with null parts and true, the opposite
        // of CalendarDateListener, which passes the picked day and false.
        fragment8.useCurrentDate = true;
        fragment8.loadDates(null, null, null, true);
    }
}
