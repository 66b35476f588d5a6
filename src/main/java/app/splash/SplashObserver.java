/*
 * Reacts to the authorized-entries response on the splash screen. A success stores the entries
 * through the view model's repository, opens business selection when there are none or Home
 * otherwise, and finishes the splash activity. An ErrorState shows an error dialog whose retry
 * button, through SplashDialogListener, observes the entries again. An ApiEmptyResponse or any
 * other response does nothing.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.NavigationActivity;
import com.elsavo.experience.ui.home.HomeActivity;
import com.elsavo.experience.ui.splash.SplashActivity;
import com.elsavo.experience.utils.enums.NAVIGATION;

import app.common.CommonUtilities;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.splash.viewmodel.SplashViewModel;

import java.util.Collection;
import java.util.List;

public final class SplashObserver<T> implements Observer {
    public final SplashActivity activity;

    public SplashObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onChanged(Object it) {
        // A value that is not an ApiResponse makes this cast throw ClassCastException.
        ApiResponse response = (ApiResponse) it;
        if (response instanceof ApiSuccessResponse) {
            SplashActivity splashActivity = this.activity;
            SplashViewModel viewModel = splashActivity.getViewModel();
            ApiSuccessResponse success = (ApiSuccessResponse) response;
            // The data is saved before the null check, so a null list is also passed to
            // saveAuthorizedEntries.
            List authorizedEntries = (List) success.data;
            viewModel.repository30.saveAuthorizedEntries(authorizedEntries);
            Collection entries = (Collection) success.data;
            // Without any authorized entry the user has to pick a business first
            if (entries == null || entries.isEmpty()) {
                Activity current = this.activity;
                Intent intent = new Intent(current, NavigationActivity.class);
                // For an empty list, the intent carries title_webview set to BUSINESS_SELECTION
                // and is_first_business set to true.
                intent.putExtra("title_webview", NAVIGATION.BUSINESS_SELECTION.name());
                intent.putExtra("is_first_business", true);
                // An existing instance is reused instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                current.startActivity(intent);
            } else {
                Activity current = this.activity;
                Intent intent = new Intent(current, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                current.startActivity(intent);
            }
            // Finishing after either start removes the splash screen, so Back does not return to
            // it.
            this.activity.finish();
        } else if (response instanceof ErrorState) {
            SplashActivity splashActivity = this.activity;
            // The response's error message becomes the dialog body, with dialog_error as the title
            // and dialog_retry as the retry label.
            String message = ((ErrorState) response).errorMessage;
            CommonUtilities.DialogHelper dialogHelper = CommonUtilities.DialogHelper;
            SplashDialogListener listener = new SplashDialogListener(splashActivity);
            String title = splashActivity.getString(R.string.dialog_error);
            String retryText = splashActivity.getString(R.string.dialog_retry);
            dialogHelper.showDialog(splashActivity, listener, title, message, retryText, null);
        } else if (response instanceof ApiEmptyResponse) {
            // Nothing to do for an empty response
        }
    }
}
