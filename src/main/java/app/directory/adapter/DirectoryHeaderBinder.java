/*
 * List adapter for directory header rows: each SortedTenantDirectory item's floor, suite and
 * tenant name are written into the three text views of the layout_directory_header layout. Clicks
 * are accepted but only checked for null.
 */
package app.directory.adapter;

import android.widget.TextView;

import app.directory.model.SortedTenantDirectory;
import app.ui.binding.TenantInfoBaseBinding;
import app.common.BaseListAdapter;

import com.angussystems.ola.R;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryHeaderBinder extends BaseListAdapter {


@Override
    public void onBindItem(Object model, Object binder, int position) {
        SortedTenantDirectory listItem = (SortedTenantDirectory)model;
        TenantInfoBaseBinding dataBinding = (TenantInfoBaseBinding)binder;

        // A null model or binding fails fast through the Kotlin intrinsic before any view is
        // touched.
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(listItem, "listItem");
            throw null;
        }
        if (dataBinding == null) {
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            throw null;
        }

        // The binding's view names do not match their use here: startLabel shows the floor,
        // codeText the suite and expiryText the tenant name.
        TextView tvFloor = dataBinding.startLabel;
        tvFloor.setText(listItem.floor);

        TextView tvSuite = dataBinding.codeText;
        tvSuite.setText(listItem.suite);


        TextView tvTenantName = dataBinding.expiryText;
        tvTenantName.setText(listItem.tenantName);
    }

    @Override
    public void onItemClick(Object model, int position) {

        SortedTenantDirectory listItem = (SortedTenantDirectory)model;
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(listItem, "listItem");
            throw null;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_directory_header;
    }
}
