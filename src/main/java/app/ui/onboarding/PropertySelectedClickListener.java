/*
 * Opens property navigation for the fragment's selectedProperty, which PropertyPageChangeCallback
 * updates on each page swipe.
 */
package app.ui.onboarding;

import android.view.View;

import androidx.annotation.NonNull;

import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;

/**
 *  Handles property selection action
 */
public final class PropertySelectedClickListener implements View.OnClickListener {

    /** Property selection fragment instance */
    public final PropertySelectionFragment fragment;

    /**
     * @param fragment Property selection fragment instance
     */
    public PropertySelectedClickListener(@NonNull PropertySelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // selectedProperty must be set before any click, because a null value makes
        // getPropertyName throw.
        @NonNull AsglAppProperties property = fragment.selectedProperty;
        // The numeric id is passed as text via String.valueOf.
        fragment.openPropertyNavigation(property.getPropertyName(),
                property.getPropertyGuid(),
                String.valueOf(property.getPropertyId()));
    }
}
