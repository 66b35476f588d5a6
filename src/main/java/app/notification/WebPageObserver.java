/*
 * Observes a handbook page request for a WebViewActivity. On success it passes the page's external
 * URL, title and HTML to WebViewActivity.loadContent. An error response is only logged under the
 * tag WebView, and other states are ignored.
 */
package app.notification;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.home.WebViewActivity;
import com.elsavo.sdk.common.models.experience.response.Handbook;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

public final class WebPageObserver<T> implements Observer<ApiResponse<? extends Handbook.Page>> {
    public final WebViewActivity activity;

    public WebPageObserver(WebViewActivity webViewActivity, Long l) {
        this.activity = webViewActivity;
    }

    @Override
    public void onChanged(ApiResponse<? extends Handbook.Page> value) {
        ApiResponse<? extends Handbook.Page> apiResponse = value;
        if (apiResponse instanceof ApiSuccessResponse) {
            // The raw ApiSuccessResponse data is cast to Handbook.Page for each of the three
            // fields read.
            WebViewActivity.loadContent(this.activity, ((Handbook.Page) ((ApiSuccessResponse) apiResponse).data).getExternal_url(), ((Handbook.Page) ((ApiSuccessResponse) apiResponse).data).getTitle(), ((Handbook.Page) ((ApiSuccessResponse) apiResponse).data).getHtml_page());
        } else if (apiResponse instanceof ErrorState) {
            Log.d("WebView", ((ErrorState) apiResponse).message);
        }
    }
}
