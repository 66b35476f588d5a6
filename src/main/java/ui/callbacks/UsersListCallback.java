package ui.callbacks;

import android.view.View;

import com.elsavo.sdk.common.models.experience.response.NewUsersList;

/**
 * callback for user's list view actions
 */
public interface UsersListCallback {
    /**
     * Passes the list, whether it belongs to a reply, and the anchor view.
     */
    void onUsersClicked(NewUsersList list, boolean isReply, View anchorView);
}
