/*
 * Abstract data-binding holder for a web content layout with nine final fields. They are a back
 * button, four layouts, a progress bar, two nested bindings (NoInternetLayoutBinding and
 * RequestToolbarBinding) and the web view. A concrete subclass supplies them once, in constructor
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elsavo.sdk.common.VideoEnabledWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final NoInternetLayoutBinding toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RequestToolbarBinding errorLayout;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final VideoEnabledWebView webView;

    /**
     * Three arguments are RelativeLayouts, so their order must match the subclass exactly; a swap
     * would compile and point headerLayout, leftLayout or rightLayout at the wrong view.
     */
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton, NoInternetLayoutBinding toolbar
            , LinearLayout contentLayout, RelativeLayout headerLayout, ProgressBar progressBar
            , RequestToolbarBinding errorLayout, RelativeLayout leftLayout
            , RelativeLayout rightLayout, View contentView, VideoEnabledWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.webView = webView;
    }

}
