package app.ui.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant;

import app.onboarding.state.TenantState;
import app.util.AppUtils;

import java.util.List;
import java.util.Objects;

/**
 * Text watcher listener to handle the tenant search action
 */
public final class TenantSearchWatcher implements TextWatcher {

    /** Tenant selection fragment instance */
    public final TenantSelectionFragment fragment;

    /** List to hold the tenant filtered data */
    public final List<TenantState> filteredTenants;

    /**
     * The filtered list is shared: cleared on each edit, refilled, and given to the adapter as the
     * same instance.
     */
    public TenantSearchWatcher(@NonNull TenantSelectionFragment fragment, @NonNull List<TenantState> filteredTenants) {
        this.fragment = fragment;
        this.filteredTenants = filteredTenants;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clean and set up the clear button
        AppUtils.setupClearEditText(
                fragment.binding.propertyTenantSelectionLayout.etSearch,
                String.valueOf(editable),
                R.drawable.ic_search_black_24dp,
                R.drawable.ic_clear_black_24dp
        );
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Fails fast before the list is touched if the fragment reference is missing.
        Objects.requireNonNull(fragment);
        // Clear current list
        filteredTenants.clear();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows the view model's full tenants list, not selectedTenants.
        if (s == null || s.length() == 0) {
            // Display full list
            fragment.tenantAdapter.setItems(fragment.viewModel.tenants);
        } else {
            /*
             * Filter tenant list with the typed text (ignoring case) and
             * populate the list with the filtered list
             */
            for (TenantState item : fragment.selectedTenants) {
                // Only loaded tenant states are searched. Other states are left out of the
                // results.
                if (item instanceof TenantState.TenantLoaded) {
                    AsglPropertyTenant property = (((TenantState.TenantLoaded) item).tenant);
                    // Tenants that are null or have a null name never match the query.
                    if(Boolean.TRUE.equals(property!=null && property.getTenantName()!=null && kotlin.text.StringsKt.contains(property.getTenantName(), s.toString(), true))){
                        filteredTenants.add(item);
                    }

                }
            }
            // The same list instance is reused, and it is cleared again before the next edit.
            fragment.tenantAdapter.setItems(filteredTenants);
        }
    }


}
