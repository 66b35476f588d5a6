/*
 * Abstract binding for a web-view fragment. It holds a VideoEnabledWebView, content, footer and
 * container layouts, a progress bar, and included toolbar, no-internet and error bindings. The
 * constructor forwards the mapping arguments to ViewDataBinding and stores the views as final
 * fields. inflate builds the binding for the fixed fragment layout with no parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavo.sdk.common.VideoEnabledWebView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
    public static final int sIncludeIndex = 0;
    public final NoInternetLayoutBinding includeNoInternet;
    public final LinearLayout llContainer;
    public final RelativeLayout rlContent;
    public final ProgressBar progressBar;
    public final SomeErrorLayoutBinding includeSomeError;
    public final LinearLayout llTop;
    public final LinearLayout llBottom;
    public final RequestToolbarBinding includeToolbar;
    public final RelativeLayout rlFooter;
    public final VideoEnabledWebView webView;

    public WebViewLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , NoInternetLayoutBinding includeNoInternet
            , LinearLayout llContainer
            , RelativeLayout rlContent
            , ProgressBar progressBar
            , SomeErrorLayoutBinding includeSomeError
            , LinearLayout llTop
            , LinearLayout llBottom
            , RequestToolbarBinding includeToolbar
            , RelativeLayout rlFooter
            , View webviewError
            , VideoEnabledWebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includeNoInternet = includeNoInternet;
        this.llContainer = llContainer;
        this.rlContent = rlContent;
        this.progressBar = progressBar;
        this.includeSomeError = includeSomeError;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.includeToolbar = includeToolbar;
        this.rlFooter = rlFooter;
        this.webView = webView;
    }

    public static WebViewLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and without
        // layout params from its XML attributes, so the caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_webview, null, false);
    }
}
