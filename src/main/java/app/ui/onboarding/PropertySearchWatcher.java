package app.ui.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;

import app.onboarding.state.AppPropertiesState;
import app.util.AppUtils;

import java.util.List;

/**
 * Text watcher listener to handle the property search action
 */
public final class PropertySearchWatcher implements TextWatcher {

    /** Property selection fragment instance */
    public final PropertySelectionFragment fragment;

    /** Edit Text view holding the search text */
    public final EditText searchView;

    /** List to hold the property filtered data */
    public final List<AppPropertiesState> filteredProperties;

    /**
     * The filtered list is shared. This watcher clears and refills it, and hands that same
     * instance to the adapter.
     */
    public PropertySearchWatcher(@NonNull PropertySelectionFragment fragment, @NonNull EditText searchView,@NonNull List<AppPropertiesState> filteredTenants) {
        this.fragment = fragment;
        this.searchView = searchView;
        this.filteredProperties = filteredTenants;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clean and set up the clear button
        AppUtils.setupClearEditText(
                searchView,
                String.valueOf(editable),
                R.drawable.ic_search_black_24dp,
                R.drawable.ic_clear_black_24dp
        );
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Cleared before every edit, so each keystroke filters from scratch instead of adding to
        // earlier matches.
        filteredProperties.clear();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text restores the view model's full experiences list, not displayedItems.
        if (s == null || s.length() == 0) {
            // Display full list
            fragment.propertyMoreAdapter.setItems(fragment.propertySelectionViewModel.experiences);

        } else {
            /*
             * Filter asglProperties list with the typed text (ignoring case) and
             * populate the list with the filtered list
             */
            for (AppPropertiesState item : fragment.displayedItems) {
                // Only loaded property states are searched. Any other state never appears in the
                // results.
                if (item instanceof AppPropertiesState.PropertiesLoaded) {
                    AsglAppProperties property = (((AppPropertiesState.PropertiesLoaded) item).properties);
                    // Items with a null property or a null name never match.
                    if(Boolean.TRUE.equals(property!=null &&property.getPropertyName()!=null && kotlin.text.StringsKt.contains(property.getPropertyName(), s.toString(), true))){
                        filteredProperties.add(item);
                    }
                }
            }
            // The adapter gets the same list object each time. It is emptied again on the next
            // edit.
            fragment.propertyMoreAdapter.setItems(filteredProperties);
        }
    }


}
