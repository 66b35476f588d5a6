/*
 * Shows each list string in a single-text row. Taps do nothing except fail on a null item.
 */
package app.home.adapters;

import android.widget.TextView;

import com.angussystems.ola.R;

import app.common.BaseListAdapter;
import app.ui.binding.SingleTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MinorListItem extends BaseListAdapter
{
    @Override
    public void onBindItem(Object listItem, Object dataBinding, int position) {
        // The list holds plain strings, and each one is written to the row unchanged.
        String str = (String) listItem;
        SingleTextBinding singleTextBinding = (SingleTextBinding) dataBinding;
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "listItem");
            throw null;
        }
        if (singleTextBinding == null) {
            Intrinsics.checkNotNullParameter(singleTextBinding, "dataBinding");
            throw null;
        }
        TextView textView = singleTextBinding.textView;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.minorListItem");
        textView.setText(str);
    }

    @Override
    public void onItemClick(Object listItem, int position) {
        String str = (String) listItem;
        // A non-null item returns at once; only a null item reaches the failing check.
        if (str != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "listItem");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_minor_list_row_item;
    }
}
