/*
 * Binds a tenant user card with the full name, email address and first phone number, and hides the
 * phone line when the user has no numbers. Clicks on the left and right icons go to
 * UserListClickListener objects built with 0 and 1 respectively. Each of these holds this adapter,
 * the user and the card. A tap on the card itself does nothing except fail on a null item.
 */
package app.home.adapters;

import android.view.View;
import android.content.Context;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.experience.response.NewUsersList;

import app.common.BaseListAdapter;
import app.ui.binding.CardBinding;
import ui.callbacks.UsersListCallback;
import unnamed.UserListClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TenantUserItem extends BaseListAdapter
{
    /**
     * The callback given at construction; the constructor does not store the Context.
     */
    public final UsersListCallback listener;

    public TenantUserItem(Context context, UsersListCallback usersListCallback) {
        super();
        listener = usersListCallback;
    }

    @Override
    public void onBindItem(Object listItem, Object dataBinding, int position) {
        NewUsersList newUsersList = (NewUsersList) listItem;
        CardBinding cardBinding = (CardBinding) dataBinding;
        if (newUsersList == null) {
            Intrinsics.checkNotNullParameter(newUsersList, "listItem");
            throw null;
        }
        if (cardBinding == null) {
            Intrinsics.checkNotNullParameter(cardBinding, "dataBinding");
            throw null;
        }
        TextView userNameView = cardBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(userNameView, "dataBinding.tvUserName");
        StringBuilder sb = new StringBuilder();
        // A null first or last name appears as "null", so a user with no last name shows as the
        // first name followed by " null".
        sb.append(newUsersList.getFirstName());
        sb.append(" ");
        sb.append(newUsersList.getLastName());
        userNameView.setText(sb.toString());
        TextView emailView = cardBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(emailView, "dataBinding.tvUserEmail");
        emailView.setText(newUsersList.getEmailAddress());
        // Only the first number is shown, and a null first entry leaves the phone line visible but
        // empty.
        if (!(newUsersList.getPhoneNumbers() == null || newUsersList.getPhoneNumbers().isEmpty())) {
            TextView phoneView = cardBinding.detailText;
            Intrinsics.checkNotNullExpressionValue(phoneView, "dataBinding.tvUserPhone");
            // Visibility is set in both branches, so a recycled card that was hidden for a user
            // without phones shows again.
            phoneView.setVisibility(View.VISIBLE);
            TextView phoneTextView = cardBinding.detailText;
            Intrinsics.checkNotNullExpressionValue(phoneTextView, "dataBinding.tvUserPhone");
            String number = null;
            List<NewUsersList.PhoneNumbers> phoneNumbers = newUsersList.getPhoneNumbers();
            if (phoneNumbers != null) {
                NewUsersList.PhoneNumbers firstNumber = phoneNumbers.get(0);
                if (firstNumber != null) {
                    number = firstNumber.getNumber();
                }
            }
            phoneTextView.setText(number);
        } else {
            TextView phoneView = cardBinding.detailText;
            Intrinsics.checkNotNullExpressionValue(phoneView, "dataBinding.tvUserPhone");
            phoneView.setVisibility(View.GONE);
        }
        // Each bind replaces the icons' previous listeners, so a recycled card's icons act on the
        // current user and card.
        cardBinding.leftIcon.setOnClickListener(new UserListClickListener(0, this, newUsersList, cardBinding));
        cardBinding.rightIcon.setOnClickListener(new UserListClickListener(1, this, newUsersList, cardBinding));
    }

    @Override
    public void onItemClick(Object listItem, int position) {
        NewUsersList newUsersList = (NewUsersList)listItem;
        // A non-null item returns at once; only a null item reaches the failing check.
        if (newUsersList != null) return;
        Intrinsics.checkNotNullParameter(null, "listItem");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_auth_tenant_parent;
    }
}
