package app.home.adapters;

import android.widget.TextView;

import com.angussystems.ola.R;

import app.common.BaseListAdapter;
import app.ui.binding.SingleTextBinding;
import y.q.b.h_2;

/**
 * Single-line row for a minor. The list item is the string shown.
 */
public final class MinorListItem extends BaseListAdapter
{
    @Override
    public void onBindItem(Object listItem, Object dataBinding, int position) {
        String str = (String) listItem;
        SingleTextBinding singleTextBinding = (SingleTextBinding) dataBinding;
        if (str == null) {
            h_2.k("listItem");
            throw null;
        }
        if (singleTextBinding == null) {
            h_2.k("dataBinding");
            throw null;
        }
        TextView textView = singleTextBinding.textView;
        h_2.b(textView, "dataBinding.minorListItem");
        textView.setText(str);
    }

    /**
     * Clicks are ignored. A null item still ends in a NullPointerException.
     */
    @Override
    public void onItemClick(Object listItem, int position) {
        String str = (String) listItem;
        if (str != null) {
            return;
        }
        h_2.k("listItem");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_minor_list_row_item;
    }
}
