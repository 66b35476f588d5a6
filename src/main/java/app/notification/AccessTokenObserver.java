/*
 * Observes the result of an access token request for a WebViewActivity. A success reloads the
 * activity's content, an error response is only logged, and any other response state is ignored.
 */
package app.notification;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.home.WebViewActivity;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

public final class AccessTokenObserver<T> implements Observer<ApiResponse<? extends String>> {
    public final WebViewActivity activity;

    public AccessTokenObserver(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onChanged(ApiResponse<? extends String> value) {
        ApiResponse<? extends String> apiResponse = value;
        String message;
        if (apiResponse instanceof ApiSuccessResponse) {
            WebViewActivity activity = this.activity;
            activity.reloadContent();
            message = "Access Token updated";
        } else {
            // A response that is neither a success nor an ErrorState returns here, so nothing is
            // reloaded or logged for it.
            if (!(apiResponse instanceof ErrorState)) {
                return;
            }
            message = "Error updating Access Token";
        }
        Log.d("WebViewActivity", message);
    }
}
