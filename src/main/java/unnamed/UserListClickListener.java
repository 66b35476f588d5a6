/*
 * Forwards a click on a tenant user card to the item's listener, passing the users list, a flag
 * and the card's root view. The flag is true for id 0 and false for id 1.
 */
package unnamed;

import android.view.View;

import app.home.adapters.TenantUserItem;
import app.ui.binding.CardBinding;
import com.elsavo.sdk.common.models.experience.response.NewUsersList;

public final class UserListClickListener implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    public final Object item;
    /**
     * onClick casts item, users and binding to TenantUserItem, NewUsersList and CardBinding, so
     * the fields must hold those types or the click fails with ClassCastException.
     */
    public final Object users;
    public final Object binding;

    public UserListClickListener(final int id, final Object item, final Object users, final Object binding) {
        this.id = id;
        this.item = item;
        this.users = users;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default:
                throw null;
            case 0:
                ((TenantUserItem)this.item).listener.onUsersClicked((NewUsersList)this.users, true, ((CardBinding)this.binding).getRoot());
                break;
            case 1:
                ((TenantUserItem)this.item).listener.onUsersClicked((NewUsersList)this.users, false, ((CardBinding)this.binding).getRoot());
        }
    }
}
