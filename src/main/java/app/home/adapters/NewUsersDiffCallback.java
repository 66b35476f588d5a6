package app.home.adapters;

import com.elsavo.sdk.common.models.experience.response.NewUsersList;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Diffs user lists by id alone.
 */
public final class NewUsersDiffCallback extends DiffUtil.ItemCallback {
    public final List list;

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        NewUsersList first = (NewUsersList) oldItem;
        NewUsersList second = (NewUsersList) newItem;
        return Intrinsics.areEqual(first.getId(), second.getId());
    }

    /**
     * Contents are compared by the whole item, so a user whose name, email or phone changed under
     * the same id is rebound.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        NewUsersList first = (NewUsersList) oldItem;
        NewUsersList second = (NewUsersList) newItem;
        return first.equals(second);
    }

    /**
     * tenantUserItem is accepted but not kept.
     */
    public NewUsersDiffCallback(TenantUserItem tenantUserItem, List list, List oldItems, List newItems) {
        super();
        this.list = list;
    }
}
