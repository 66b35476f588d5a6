/*
 * Click handler for a loaded tenant row that hands its tenant to the adapter's
 * TenantClickListener.
 */
package app.ui.property;

import android.view.View;

import app.onboarding.state.TenantState;

public final class TenantItemClickListener implements View.OnClickListener {
    public final TenantListAdapter.TenantHolder holder;
    public final TenantState tenant;

    @Override
    public final void onClick(View view) {
        // The cast relies on the adapter attaching this listener only to TenantLoaded rows. A null
        // tenant is passed on unchanged.
        holder.getListAdapter().listener.onTenantClick(((TenantState.TenantLoaded) tenant).tenant);
    }

    public TenantItemClickListener(TenantListAdapter.TenantHolder holder, TenantState tenant) {
        this.holder = holder;
        this.tenant = tenant;
    }
}
