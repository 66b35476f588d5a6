package app.ui.onboarding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerBinding;

import java.util.Collection;

/**
 * Change listener to change property name on swipe
 */
public final class PropertyPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Instance of property selection fragment
     */
    public final PropertySelectionFragment host;

    /**
     * Layout containing views
     */
    public final PagerBinding binding;

    /**
     * Uses its parameters to prepare
     *
     * @param host reference of fragment to observe
     * @param binding layout holding UI controls
     */
    public PropertyPageChangeCallback(@NonNull PropertySelectionFragment host, @NonNull PagerBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        Collection<?> properties = host.getPropertyList();
        // With a null or empty list, the shown name and the selection stay unchanged. The position
        // must be within the list.
        if (properties != null && !properties.isEmpty()) {
            TextView propertyNameTv = binding.titleText;
            // A null name shows as the text "null". The list is read again, so it must be the same
            // list that was checked above.
            propertyNameTv.setText(String.valueOf(host.getPropertyList().get(position).getPropertyName()));
            //Update with the selected property
            host.selectedProperty = host.getPropertyList().get(position);
        }
    }

}
