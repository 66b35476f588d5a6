/*
 * Tells DiffUtil how to compare two SortedTenantDirectory rows: identity is the tenant GUID, and
 * contents match when both GUID and tenant name are equal. Only the items list is kept from the
 * constructor.
 */
package app.directory.adapter;

import app.directory.model.SortedTenantDirectory;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryDiffCallback extends DiffUtil.ItemCallback {
    public DirectoryDiffCallback(DirectoryHeaderBinder headerBinder, List items, List oldModel, List newModel) {
        super();
        this.items = items;
    }

    public final List items;

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {

        return Intrinsics.areEqual(((SortedTenantDirectory)oldItem).tenantGuid, ((SortedTenantDirectory)newItem).tenantGuid);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // A change of floor or suite alone is not seen as a content change, so such rows are not
        // rebound.
        return Intrinsics.areEqual(((SortedTenantDirectory)oldItem).tenantGuid, ((SortedTenantDirectory)newItem).tenantGuid)
                && Intrinsics.areEqual(((SortedTenantDirectory)oldItem).tenantName, ((SortedTenantDirectory)newItem).tenantName);
    }
}
