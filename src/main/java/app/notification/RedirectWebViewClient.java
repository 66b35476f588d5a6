/*
 * WebViewClient for WebViewActivity that hides the web view behind a progress bar while a page
 * loads. When loading finishes, it shows the view again unless the URL contains the configured
 * redirect URI. A load that starts on a redirect URL puts the configured code query parameter into
 * the intent as CODE and finishes the activity with that result. URLs ending in the PDF extension,
 * and every link in handbook or custom-page mode, go to handleUrlIntent.
 */
package app.notification;

import android.view.View;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.home.WebViewActivity;

import kotlin.text.StringsKt;

public final class RedirectWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public RedirectWebViewClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The extension check ignores case (third argument true), while the redirect URI checks
        // are case-sensitive.
        if (StringsKt.endsWith(url, this.activity.getString(R.string.extension_pdf), true)) {
            this.activity.handleUrlIntent(true, url);
        } else {
            String redirectUri = this.activity.getString(R.string.redirect_uri);
            // On a redirect page the view stays hidden, because onPageStarted has already finished
            // the activity for it.
            if (!StringsKt.contains(url, redirectUri, false)) {
                WebView webView = WebViewActivity.getBinding(this.activity).webView;
                webView.setVisibility(View.VISIBLE);
                ProgressBar progressBar = WebViewActivity.getBinding(this.activity).progressBar;
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest myUrl) {
        // Outside handbook and custom-page mode the default behaviour decides. Otherwise
        // handleUrlIntent's return value decides whether the WebView's own navigation is
        // overridden, and a null request is passed as the string "null".
        if (!this.activity.isHandbook && !this.activity.isCustomPage) {
            return super.shouldOverrideUrlLoading(view, myUrl);
        }
        return this.activity.handleUrlIntent(true, String.valueOf(myUrl != null ? myUrl.getUrl() : null));
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebView webView = WebViewActivity.getBinding(this.activity).webView;
        webView.setVisibility(View.GONE);
        ProgressBar progressBar = WebViewActivity.getBinding(this.activity).progressBar;
        progressBar.setVisibility(View.VISIBLE);
        String valueOf = String.valueOf(url);
        String redirectUri = this.activity.getString(R.string.redirect_uri);
        if (StringsKt.contains(valueOf, redirectUri, false)) {
            Intent intent = this.activity.getIntent();
            Uri parse = Uri.parse(String.valueOf(url));
            intent.putExtra("CODE", parse.getQueryParameter(this.activity.getString(R.string.code_param_key)));
            WebViewActivity webViewActivity = this.activity;
            webViewActivity.setResult(-1, webViewActivity.getIntent());
            this.activity.finish();
        }
    }
}
