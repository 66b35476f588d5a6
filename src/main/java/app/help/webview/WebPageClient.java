/*
 * Drives the help WebView's loading state and routes finished pages. Each page start hides the
 * WebView behind the progress bar. A finished page then opens a mail app, goes to the fragment's
 * openUrl, or shows the WebView again. URLs are matched by y.v.i checks against string resources.
 */
package app.help.webview;

import android.view.View;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.angussystems.ola.R;

public final class WebPageClient extends WebViewClient {
    public final HelpWebViewFragment fragment;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        // Keeps the default WebViewClient handling for every link, so routing happens only once a
        // page has finished loading.
        return super.shouldOverrideUrlLoading(view, webResourceRequest);
    }

    public WebPageClient(HelpWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String str) {
        super.onPageFinished(view, str);
        String emailPrefix = fragment.getString(R.string.email_id);
        // A URL matching the email_id string is sent as the data of a SENDTO intent instead of
        // being shown.
        if (y.v.i.c(str, emailPrefix, false, 2)) {
            fragment.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(str)));
        } else {
            String pdfExtension = fragment.getString(R.string.extension_pdf);
            if (!y.v.i.d(str, pdfExtension, true)) {
                String helpUrl = fragment.getString(R.string.help_url);
                if (y.v.i.c(str, helpUrl, false, 2)) {
                    String redirectUri = fragment.getString(R.string.redirect_uri);
                    // Help-site pages other than the redirect URI bring the WebView back and hide
                    // the progress bar. A redirect URI page stays hidden behind the progress bar.
                    if (!y.v.i.c(str, redirectUri, false, 2)) {
                        WebView webView = HelpWebViewFragment.getBinding(fragment).webView;
                        webView.setVisibility(View.VISIBLE);
                        ProgressBar progressBar = HelpWebViewFragment.getBinding(fragment).progressBar;
                        progressBar.setVisibility(View.GONE);
                    }
                    return;
                }
            }
            // PDF links and pages outside the help site are passed on to openUrl
            HelpWebViewFragment.openUrl(fragment, true, str);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        // Hiding the WebView on every start keeps it hidden until onPageFinished decides to show
        // it.
        WebView webView = HelpWebViewFragment.getBinding(fragment).webView;
        webView.setVisibility(View.GONE);
        ProgressBar progressBar = HelpWebViewFragment.getBinding(fragment).progressBar;
        progressBar.setVisibility(View.VISIBLE);
        String valueOf = String.valueOf(url);
        String redirectUri = fragment.getString(R.string.redirect_uri);
        if (y.v.i.c(valueOf, redirectUri, false, 2)) {
            Uri parse = Uri.parse(String.valueOf(url));
            parse.getQueryParameter(fragment.getString(R.string.code_param_key));
        }
    }
}
