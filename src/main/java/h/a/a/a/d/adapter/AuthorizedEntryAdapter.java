/*
 * Binds AuthorizedEntry items into rows of the authorized_entry_list layout. onBindItem puts the
 * location name into subtitleText and a one-line address into titleText, and it sets an icon in
 * iconImage for approved or pending entries. onItemClick only rejects a null item.
 */
package h.a.a.a.d.adapter;

import android.content.Context;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.experience.utils.enums.AUTHORIZATION_STATUS;
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;

import app.ui.binding.ProfileHeaderBaseBinding;
import app.common.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedEntryAdapter extends BaseListAdapter {
    public final Context context;

    @Override
    public int getLayoutId() {
        return R.layout.authorized_entry_list;
    }

    @Override
    public void onBindItem(Object obj, Object obj2, int i) {
        ProfileHeaderBaseBinding binding = (ProfileHeaderBaseBinding) obj2;
        AuthorizedEntry authorizedEntry = (AuthorizedEntry) obj;
        // A null item or binding ends in a NullPointerException from
        // Intrinsics.checkNotNullParameter.
        if (authorizedEntry == null) {
            Intrinsics.checkNotNullParameter(authorizedEntry, "listItem");
            throw null;
        } else if (binding != null) {
            TextView textView = binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.authorizeEntryListItem");
            textView.setText(authorizedEntry.getLocationName());
            TextView textView2 = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.authorizeEntryListAddress");
            String str = "";
            // When isEmptyList() is true, the address text stays the empty string.
            if (!authorizedEntry.isEmptyList()) {
                StringBuilder sb = new StringBuilder();
                AuthorizedEntry.Address address = authorizedEntry.getAddress();
                sb.append(address != null ? address.getAddress1() : null);
                AuthorizedEntry.Address address2 = authorizedEntry.getAddress();
                String secondLine;
                // address2 is added after a comma only when it is non-null and non-empty. For
                // example, address1 "12 Main St" with address2 "Suite 4" gives "12 Main St, Suite
                // 4", while an empty address2 leaves "12 Main St".
                if (!(address2 == null || (secondLine = address2.getAddress2()) == null || secondLine.length() <= 0)) {
                    AuthorizedEntry.Address address3 = authorizedEntry.getAddress();
                    if ((address3 != null ? address3.getAddress2() : null) != null) {
                        sb.append(", ");
                        AuthorizedEntry.Address address4 = authorizedEntry.getAddress();
                        sb.append(address4 != null ? address4.getAddress2() : null);
                    }
                }
                str = sb.toString();
                Intrinsics.checkNotNullExpressionValue(str, "builder.toString()");
            }
            textView2.setText(str);
            // Status is matched against the enum constant names: approved shows ic_approve,
            // pending shows clock, and any other status sets no icon here.
            if (Intrinsics.areEqual(authorizedEntry.getStatus(), AUTHORIZATION_STATUS.APPROVED.name())) {
                binding.iconImage.setImageDrawable(this.context.getDrawable(R.drawable.ic_approve));
            } else if (Intrinsics.areEqual(authorizedEntry.getStatus(), AUTHORIZATION_STATUS.PENDING.name())) {
                binding.iconImage.setImageDrawable(this.context.getDrawable(R.drawable.clock));
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "dataBinding");
            throw null;
        }
    }

    @Override
    public void onItemClick(Object obj, int i) {
        // A click on a non-null item has no effect.
        if (((AuthorizedEntry) obj) == null) {
            Intrinsics.checkNotNullParameter(null, "listItem");
            throw null;
        }
    }

    /**
     * The context supplies the status drawables used in onBindItem.
     */
    public AuthorizedEntryAdapter(Context context) {
        this.context = context;
    }
}
