/*
 * Puts the observed location's name into the space_body string on screen and keeps the same name
 * in the fragment's spaceName.
 */
package app.reservation.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;

import app.ui.binding.ContentBaseBinding;

public final class SpaceTextObserver<T> implements Observer<T> {
    public final SpaceSelectionFragment fragment;

    public SpaceTextObserver(final SpaceSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final T t) {
        LocationDb locationDb = (LocationDb) t;
        ContentBaseBinding binding = fragment.binding;

        TextView tvSpaceText = binding.layoutSpaceSelection.tvSpaceText;
        // A null location passes null as the format argument, which Android's string formatting
        // renders as the text "null", and it also sets spaceName to null.
        tvSpaceText.setText(fragment.getString(R.string.space_body, locationDb != null ? locationDb.getLocationName() : null));
        fragment.spaceName = locationDb != null ? locationDb.getLocationName() : null;
    }
}
