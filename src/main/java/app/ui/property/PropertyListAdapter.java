/*
 * RecyclerView adapter that shows AppPropertiesState items as two kinds of row. A MessageState
 * becomes a header row showing its message, and a PropertiesLoaded becomes a data row showing the
 * property name and forwarding clicks. getItemViewType maps each state to 0 or 1,
 * onCreateViewHolder maps that number to a layout, and onBindViewHolder fills the matching text
 * view, so all three must stay in step. Callers replace the content with setItems and receive
 * clicks through PropertyClickListener.
 */
package app.ui.property;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;

import app.onboarding.state.AppPropertiesState;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PropertyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PropertyClickListener listener;
    /**
     * setItems refills this list in place rather than assigning a new one.
     */
    public List<AppPropertiesState> items;

    public PropertyListAdapter(Context context, PropertyClickListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    public final class PropertyHolder extends RecyclerView.ViewHolder {
        public PropertyHolder(View itemView) {
            super(itemView);
        }

        /**
         * Lets each row's click listener reach the adapter's listener through the holder.
         */
        PropertyListAdapter getListAdapter() {
            return PropertyListAdapter.this;
        }
    }

    public interface PropertyClickListener {
        void onPropertyClick(AsglAppProperties property);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [MessageState, PropertiesLoaded, PropertiesLoaded] gives view types 0, 1,
        // 1. Any other AppPropertiesState subtype throws NoWhenBranchMatchedException.
        AppPropertiesState item = items.get(position);
        int viewType;
        if (item instanceof AppPropertiesState.MessageState) {
            viewType = 0;
        } else {
            if (!(item instanceof AppPropertiesState.PropertiesLoaded)) {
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
        // Type 0 inflates the header layout and type 1 the data layout; any other number throws
        // IllegalArgumentException. Inflating with attachToRoot false leaves attaching the row to
        // the RecyclerView.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException();
            }
            layoutId = R.layout.layout_tenant_data;
        } else {
            layoutId = R.layout.layout_tenant_header;
        }
        return new PropertyHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PropertyHolder holder = (PropertyHolder) viewHolder;
        AppPropertiesState item = items.get(position);
        if (item instanceof AppPropertiesState.MessageState) {
            TextView headerView = (TextView) holder.itemView.findViewById(R.id.tv_header_tenant_name);
            headerView.setText(((AppPropertiesState.MessageState) item).message);
        } else if (item instanceof AppPropertiesState.PropertiesLoaded) {
            // A null property shows empty text, but the click listener is still attached.
            TextView titleView = (TextView) holder.itemView.findViewById(R.id.tv_tenant_data_name);
            AsglAppProperties properties = ((AppPropertiesState.PropertiesLoaded) item).properties;
            titleView.setText(properties != null ? properties.getPropertyName() : null);
            // A new listener is set on every bind, which replaces the one from the holder's
            // previous item when the holder is recycled.
            titleView.setOnClickListener(new PropertyItemClickListener(holder, item));
        }
    }

    /**
     * Replaces the adapter's items, headers included, and refreshes the list.
     *
     * @param listPropertyData the new header and property items
     */
    public final void setItems(List<? extends AppPropertiesState> listPropertyData) {
        items.clear();
        items.addAll(listPropertyData);
        // No per-item change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
