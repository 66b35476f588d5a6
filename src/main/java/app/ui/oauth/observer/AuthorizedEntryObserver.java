/*
 * Reacts to the authorized-entries response on the OAuth screen. A success stores the returned
 * list through the view model's repository and then routes by the list's size. No entries opens
 * the navigation screen on business selection as a first business and closes the login screen,
 * while one or more entries go home. An error re-enables login, hides the progress indicator and
 * shows the error on the screen.
 */
package app.ui.oauth.observer;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.NavigationActivity;
import com.elsavo.experience.ui.oauth.OAuthActivity;
import com.elsavo.experience.utils.enums.NAVIGATION;

import app.ui.oauth.viewmodel.OAuthViewModel;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import java.util.Collection;
import java.util.List;

public final class AuthorizedEntryObserver<T> implements Observer {
    public final OAuthActivity activity;

    public AuthorizedEntryObserver(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    public void onChanged(Object value) {
        // Holds 1 when the list is null or has no elements, and 0 otherwise; below, only whether
        // it is non-zero is tested.
        int empty;
        ApiResponse response = (ApiResponse) value;
        if (response instanceof ApiSuccessResponse) {
            OAuthViewModel viewModel = this.activity.getOAuthViewModel();
            ApiSuccessResponse success = (ApiSuccessResponse) response;
            // The list is saved before it is checked, so an empty or null list reaches the
            // repository as well.
            viewModel.experienceRepository.saveAuthorizedEntries((List) success.data);
            Collection entries = (Collection) success.data;
            if (entries == null || entries.isEmpty()) {
                empty = 1;
            } else {
                empty = 0;
            }
            if (empty != 0) {
                Activity current = this.activity;
                // Example: a success carrying an empty list lands here, with the title extra set
                // to the BUSINESS_SELECTION name and is_first_business set to true.
                Intent intent = new Intent(current, NavigationActivity.class);
                intent.putExtra("title_webview", NAVIGATION.BUSINESS_SELECTION.name());
                intent.putExtra("is_first_business", true);
                // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                current.startActivity(intent);
                // Finishing removes the login screen, so pressing back from business selection
                // does not return to it.
                this.activity.finish();
            } else {
                OAuthActivity.openHome(this.activity);
            }
        } else if (response instanceof ErrorState) {
            // Errors are shown on the login screen, with login re-enabled and progress hidden so
            // the user can retry; an empty response does nothing.
            this.activity.setLoginEnabled(true);
            this.activity.setProgressVisibility(this.activity.getOAuthViewModel().visibilityOrInvisible(false));
            OAuthActivity.showError(this.activity, ((ErrorState) response).error);
        } else if (response instanceof ApiEmptyResponse) {
        }
    }
}
