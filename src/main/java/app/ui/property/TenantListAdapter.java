/*
 * RecyclerView adapter for TenantState items that follows the same pattern as the property list. A
 * TenantError becomes a header row showing its tenantName, and a TenantLoaded becomes a data row
 * showing the tenant name and reporting clicks to TenantClickListener. The view type 0 or 1 from
 * getItemViewType selects both the layout in onCreateViewHolder and the text view filled in
 * onBindViewHolder. Unlike the property list, this adapter declares stable ids.
 */
package app.ui.property;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant;

import app.onboarding.state.TenantState;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TenantListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TenantClickListener listener;
    public List<TenantState> items;

    public TenantListAdapter(Context context, TenantClickListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
        // RecyclerView accepts setHasStableIds only before any observer is registered, so it is
        // set here in the constructor, before the adapter can be attached.
        setHasStableIds(true);
    }

    public final class TenantHolder extends RecyclerView.ViewHolder {
        public TenantHolder(View itemView) {
            super(itemView);
        }

        TenantListAdapter getListAdapter() {
            return TenantListAdapter.this;
        }
    }

    public interface TenantClickListener {
        void onTenantClick(AsglPropertyTenant tenant);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // stable ids are the item positions
    @Override
    public long getItemId(int position) {
        // Because the id is the position, after setItems the id 2 refers to whatever item is now
        // third, so ids do not follow an item across replacements.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [TenantError, TenantLoaded, TenantLoaded] gives types 0, 1, 1. Any other
        // TenantState subtype throws NoWhenBranchMatchedException.
        TenantState item = items.get(position);
        int viewType;
        if (item instanceof TenantState.TenantError) {
            viewType = 0;
        } else {
            if (!(item instanceof TenantState.TenantLoaded)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId;
        // Unknown type numbers throw IllegalArgumentException. The header and data layouts are the
        // same ones the property list inflates.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException();
            }
            layoutId = R.layout.layout_tenant_data;
        } else {
            layoutId = R.layout.layout_tenant_header;
        }
        return new TenantHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TenantHolder holder = (TenantHolder) viewHolder;
        TenantState item = items.get(position);
        if (item instanceof TenantState.TenantError) {
            TextView headerView = (TextView) holder.itemView.findViewById(R.id.tv_header_tenant_name);
            // An error item shows its tenantName in the header layout's text view.
            headerView.setText(((TenantState.TenantError) item).tenantName);
        } else if (item instanceof TenantState.TenantLoaded) {
            TextView titleView = (TextView) holder.itemView.findViewById(R.id.tv_tenant_data_name);
            AsglPropertyTenant tenant = ((TenantState.TenantLoaded) item).tenant;
            // A null tenant shows no text, yet the click listener is still attached.
            titleView.setText(tenant != null ? tenant.getTenantName() : null);
            titleView.setOnClickListener(new TenantItemClickListener(holder, item));
        }
    }

    /**
     * Replaces the adapter's items, headers included, and refreshes the list.
     *
     * @param listTenantData the new header and tenant items
     */
    public final void setItems(List<? extends TenantState> listTenantData) {
        items.clear();
        items.addAll(listTenantData);
        // The list is refilled in place and every visible row is rebound, since no per-item change
        // is reported.
        notifyDataSetChanged();
    }
}
