/*
 * Binds AuthorizedEntry items into business_selection_list_row rows and passes a tapped item to
 * the AuthorizedEntryListener. Each row shows the location name and a full address, and starts
 * with default colors and no icon. If the entries list holds any entry with the same location id,
 * the row is greyed with disabled colors and gets an icon for an approved or pending status.
 * setData fills the displayed items through setItems. entries is a separate list assigned directly
 * on the field, and in this class it is read only for that comparison.
 */
package h.a.a.a.d.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.experience.utils.enums.AUTHORIZATION_STATUS;
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;

import app.ui.binding.BusinessItemBaseBinding;
import app.common.BaseListAdapter;
import app.directory.callback.AuthorizedEntryListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessSelectionAdapter extends BaseListAdapter {
    public final Context context;
    public final AuthorizedEntryListener listener;
    /**
     * Neither the constructor nor setData sets this field; while it is null, every row keeps the
     * default look.
     */
    public List<AuthorizedEntry> entries;

    @Override
    public int getLayoutId() {
        return R.layout.business_selection_list_row;
    }

    @Override
    public void onBindItem(Object obj, Object obj2, int i) {
        BusinessItemBaseBinding binding = (BusinessItemBaseBinding) obj2;
        AuthorizedEntry authorizedEntry = (AuthorizedEntry) obj;
        if (authorizedEntry == null) {
            Intrinsics.checkNotNullParameter(authorizedEntry, "listItem");
            throw null;
        } else if (binding != null) {
            TextView textView = binding.businessNameListTv;
            Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.businessNameListTv");
            textView.setText(authorizedEntry.getLocationName());
            TextView textView2 = binding.businessAddressListTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.businessAddressListTv");
            String str = "";
            // When isEmptyList() is true, the address text stays the empty string.
            if (!authorizedEntry.isEmptyList()) {
                StringBuilder sb = new StringBuilder();
                AuthorizedEntry.Address address = authorizedEntry.getAddress();
                sb.append(address != null ? address.getAddress1() : null);
                AuthorizedEntry.Address address2 = authorizedEntry.getAddress();
                String secondLine;
                // address2 is added after a comma only when it is non-null and non-empty. For
                // example, "12 Main St" with "Suite 4" becomes "12 Main St, Suite 4".
                if (!(address2 == null || (secondLine = address2.getAddress2()) == null || secondLine.length() <= 0)) {
                    AuthorizedEntry.Address address3 = authorizedEntry.getAddress();
                    if ((address3 != null ? address3.getAddress2() : null) != null) {
                        sb.append(", ");
                        AuthorizedEntry.Address address4 = authorizedEntry.getAddress();
                        sb.append(address4 != null ? address4.getAddress2() : null);
                    }
                }
                // City and state code are always appended after commas, so "12 Main St" with city
                // "Austin" and state "TX" reads "12 Main St, Austin, TX".
                sb.append(", ");
                AuthorizedEntry.Address address5 = authorizedEntry.getAddress();
                sb.append(address5 != null ? address5.getCity() : null);
                sb.append(", ");
                AuthorizedEntry.Address address6 = authorizedEntry.getAddress();
                sb.append(address6 != null ? address6.getStateCode() : null);
                str = sb.toString();
                Intrinsics.checkNotNullExpressionValue(str, "builder.toString()");
            }
            textView2.setText(str);
            // The icon, text colors and background are set to their defaults first, so a row keeps
            // the default look unless a matching entry below overrides it.
            binding.statusIcon.setImageDrawable((Drawable) null);
            binding.businessNameListTv.setTextColor(this.context.getColor(R.color.primary_font_color));
            binding.businessAddressListTv.setTextColor(this.context.getColor(R.color.primary_font_color));
            binding.root.setBackgroundColor(this.context.getColor(R.color.main_white_bg_color));
            List<AuthorizedEntry> list = this.entries;
            if (list != null) {
                // Entries of the same location mark this row as already requested
                ArrayList arrayList = new ArrayList();
                // The first pass collects every entry whose location id equals this item's.
                // Intrinsics.areEqual is used for the comparison, so two null ids also count as a
                // match.
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(authorizedEntry.getLocationId(), ((AuthorizedEntry) next).getLocationId())) {
                            arrayList.add(next);
                        }
                    } else {
                        // The second pass restyles the row once for each match. With several
                        // matches, the last approved or pending one decides the icon, and any
                        // match, even one with another status, greys the row.
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            AuthorizedEntry matchingEntry = (AuthorizedEntry) it2.next();
                            if (Intrinsics.areEqual(matchingEntry.getStatus(), AUTHORIZATION_STATUS.APPROVED.name())) {
                                binding.statusIcon.setImageDrawable(this.context.getDrawable(R.drawable.ic_approve));
                            } else if (Intrinsics.areEqual(matchingEntry.getStatus(), AUTHORIZATION_STATUS.PENDING.name())) {
                                binding.statusIcon.setImageDrawable(this.context.getDrawable(R.drawable.clock));
                            }
                            binding.businessNameListTv.setTextColor(this.context.getColor(R.color.disabled_color));
                            binding.businessAddressListTv.setTextColor(this.context.getColor(R.color.disabled_color));
                            binding.root.setBackgroundColor(this.context.getColor(R.color.denary_background_color));
                        }
                        // An empty match list also reaches this return, with the default look
                        // kept.
                        return;
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "dataBinding");
            throw null;
        }
    }

    @Override
    public void onItemClick(Object obj, int i) {
        AuthorizedEntry authorizedEntry = (AuthorizedEntry) obj;
        if (authorizedEntry != null) {
            // Every tapped item, greyed or not, is passed straight to the listener.
            this.listener.accept(authorizedEntry);
        } else {
            Intrinsics.checkNotNullParameter(null, "listItem");
            throw null;
        }
    }

    public final void setData(List<AuthorizedEntry> list) {
        if (list != null) {
            // Only the displayed items change here; entries keeps its current value, so which rows
            // are greyed still depends on whatever entries holds.
            setItems(list);
        } else {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
    }

    public BusinessSelectionAdapter(Context context, AuthorizedEntryListener authorizedEntryListener) {
        this.context = context;
        this.listener = authorizedEntryListener;
    }
}
