/*
 * Click handler for a loaded property row that reports that row's property to the adapter's
 * PropertyClickListener.
 */
package app.ui.property;

import android.view.View;

import app.onboarding.state.AppPropertiesState;

public final class PropertyItemClickListener implements View.OnClickListener {
    public final PropertyListAdapter.PropertyHolder holder;
    public final AppPropertiesState item;

    @Override
    public final void onClick(View view) {
        // The cast holds because the adapter attaches this listener only to PropertiesLoaded
        // items. A null property is passed on as is.
        holder.getListAdapter().listener.onPropertyClick(((AppPropertiesState.PropertiesLoaded) item).properties);
    }

    public PropertyItemClickListener(PropertyListAdapter.PropertyHolder holder, AppPropertiesState item) {
        this.holder = holder;
        this.item = item;
    }
}
