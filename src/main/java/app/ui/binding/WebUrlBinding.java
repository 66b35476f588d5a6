/*
 * Data-binding base for the status screen that holds twelve TextViews and the included app bar
 * binding as final fields, each set once by the concrete binding. Nothing is computed here;
 * callers write the check results straight into these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the status screen (activity_status): for the base URL and the content URL, a label,
 * the URL, whether the call succeeded, its code and its message; plus the included app bar.
 */
public abstract class WebUrlBinding extends ViewDataBinding {

    public final TextView baseUrl;

    public final TextView baseUrlContent;

    public final TextView baseUrlContentMessage;

    public final TextView baseUrlSuccess;

    public final TextView baseUrlSuccessCode;

    public final TextView baseUrlTv;

    public final TextView contentUrl;

    public final TextView contentUrlResponse;

    public final TextView contentUrlResponseMessage;

    public final TextView contentUrlSuccess;

    public final TextView contentUrlSuccessCode;

    public final TextView contentUrlTv;

    /**
     * The included app bar is kept as its own binding, so its views are reached through this field
     * rather than held directly here.
     */
    public final QrCodeBaseBinding requestAppbar;

    /**
     * All twelve text arguments share one type and are matched to fields only by position, so a
     * swapped pair compiles but binds the wrong views.
     */
    public WebUrlBinding(Object bindingComponent, View root, int localFieldCount
        , TextView baseUrl, TextView baseUrlContent, TextView baseUrlContentMessage, TextView baseUrlSuccess
        , TextView baseUrlSuccessCode, TextView baseUrlTv, TextView contentUrl, TextView contentUrlResponse
        , TextView contentUrlResponseMessage, TextView contentUrlSuccess, TextView contentUrlSuccessCode
        , TextView contentUrlTv, QrCodeBaseBinding requestAppbar) {
        // The root and localFieldCount go to ViewDataBinding before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.baseUrl = baseUrl;
        this.baseUrlContent = baseUrlContent;
        this.baseUrlContentMessage = baseUrlContentMessage;
        this.baseUrlSuccess = baseUrlSuccess;
        this.baseUrlSuccessCode = baseUrlSuccessCode;
        this.baseUrlTv = baseUrlTv;
        this.contentUrl = contentUrl;
        this.contentUrlResponse = contentUrlResponse;
        this.contentUrlResponseMessage = contentUrlResponseMessage;
        this.contentUrlSuccess = contentUrlSuccess;
        this.contentUrlSuccessCode = contentUrlSuccessCode;
        this.contentUrlTv = contentUrlTv;
        this.requestAppbar = requestAppbar;
    }
}
