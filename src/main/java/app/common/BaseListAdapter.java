/*
 * Adapter for lists that use one data-binding layout. onCreateViewHolder inflates getLayoutId()
 * into a BindingHolder, and onBindViewHolder hands each item and its binding to the subclass's
 * onBindItem. A tap is resolved against the row's current position, not the position it was bound
 * at. setItems redraws everything, while submitList diffs old against new and sends only the
 * changes. Both of them, and the click handler, read the one shared items list.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout list adapter: each item is bound into a binding of getLayoutId(), and a tap on a
 * row goes to onItemClick.
 */
public abstract class BaseListAdapter<T, B> extends RecyclerView.Adapter<BaseListAdapter.BindingHolder> {
    /**
     * Public and replaceable, so it may be null; getItemCount and submitList handle null, but
     * onBindViewHolder and the click handler do not.
     */
    public List<T> items = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract void onBindItem(T item, B binding, int position);

    public abstract void onItemClick(T item, int position);

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up here without any notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Replaces the items with newItems and updates only the rows the callback finds changed.
     */
    public void submitList(List<T> newItems, DiffUtil.ItemCallback<T> callback) {
        // A null current list is diffed as empty. For example, going from null to three new items
        // dispatches three inserts.
        List<T> oldItems = items == null ? new ArrayList<>() : items;
        // calculateDiff runs on the calling thread, and newItems must not be null because its size
        // is read straight away.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return callback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return callback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        });
        // The new list has to be in place before the updates are dispatched. The RecyclerView
        // re-reads getItemCount and rebinds rows during that dispatch, and it must see the new
        // data then.
        this.items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new BindingHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = items.get(position);
        // The cast to B is unchecked. If B does not match the binding class generated for
        // getLayoutId(), the ClassCastException appears inside the subclass's onBindItem.
        onBindItem(item, (B) holder.binding, position);
        holder.binding.getRoot().setOnClickListener(view -> {
            // The position is read at tap time because diff moves and removals shift rows after
            // they are bound. NO_POSITION, for a row being removed, drops the tap.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onItemClick(items.get(at), at);
            }
        });
        // Applies the bound values at once, so the row is measured and drawn with its data instead
        // of waiting for the next frame.
        holder.binding.executePendingBindings();
    }

    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
