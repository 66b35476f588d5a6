/*
 * Observes a child handbook page request. On success it hands the page's title and HTML to
 * WebViewActivity.loadContent. An error response is only logged under the tag WebView, and other
 * states are ignored.
 */
package app.notification;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.home.WebViewActivity;
import com.elsavo.sdk.common.models.experience.response.Handbook;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

public final class ChildPageObserver<T> implements Observer<ApiResponse<? extends Handbook.Page.Children>> {
    public final WebViewActivity activity;

    public ChildPageObserver(WebViewActivity webViewActivity, Long l) {
        this.activity = webViewActivity;
    }

    @Override
    public void onChanged(ApiResponse<? extends Handbook.Page.Children> value) {
        ApiResponse<? extends Handbook.Page.Children> apiResponse = value;
        if (apiResponse instanceof ApiSuccessResponse) {
            // Null is passed as the URL argument, so only the child page's title and HTML reach
            // loadContent, whereas WebPageObserver also passes an external URL.
            WebViewActivity.loadContent(this.activity, null, ((Handbook.Page.Children) ((ApiSuccessResponse) apiResponse).data).getTitle(), ((Handbook.Page.Children) ((ApiSuccessResponse) apiResponse).data).getHtml_page());
        } else if (apiResponse instanceof ErrorState) {
            Log.d("WebView", ((ErrorState) apiResponse).message);
        }
    }
}
