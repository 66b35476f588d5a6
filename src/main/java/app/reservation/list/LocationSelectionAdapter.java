/*
 * Shows reservable locations as rows of a BaseListAdapter and reports a tapped location to a
 * LocationListener. Each row binds through TitleBaseBinding2 and shows only the location name, and
 * a tap passes the same object on as a ReservableLocation.
 */
package app.reservation.list;

import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.capacitymanagement.response.ReservableLocation;

import app.reservation.listeners.LocationListener;
import app.ui.binding.TitleBaseBinding2;
import app.common.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSelectionAdapter extends BaseListAdapter {
    /**
     * Receives every tap; set once in the constructor.
     */
    public final LocationListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.location_selection_list_row;
    }

    @Override
    public void onItemClick(final Object listItem, final int position) {
        // A null item raises the Kotlin null-parameter exception, so the following throw is not
        // reached.
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(listItem, "listItem");
            throw null;
        }

        // An item that is not a ReservableLocation fails here with ClassCastException before the
        // listener is called.
        ReservableLocation location = (ReservableLocation)listItem;
        listener.onLocationSelected(location);
    }

    @Override
    public void onBindItem(final Object listItem, final Object dataBinding, int position) {
        ReservableLocation reservableLocation;
        TitleBaseBinding2 titleBaseBinding2;
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(listItem, "listItem");
            throw null;
        }
        reservableLocation = (ReservableLocation) listItem;
        if (dataBinding == null) {
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            throw null;
        }
        titleBaseBinding2 = (TitleBaseBinding2) dataBinding;
        TextView locationText = titleBaseBinding2.titleText;
        Intrinsics.checkNotNullExpressionValue(locationText, "dataBinding.locationNameListTv");
        // Only the binding's title view is written; nothing else in the row is changed.
        locationText.setText(reservableLocation.getLocationName());

    }

    public LocationSelectionAdapter(LocationListener listener) {
        this.listener = listener;
    }
}
