package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the event detail layout. Fifteen views and included bindings are passed in, and eleven
 * are kept. btnBookmark, constraintRsvp, imageView3 and tvExternalLinkFromPost are not stored.
 */
public abstract class EventDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.webkit.WebView detailBodyWebView;
    @NonNull
    public final com.google.android.material.button.MaterialButton goingButton;
    @NonNull
    public final HomeBaseBinding highlightsItemBinding;
    @NonNull
    public final com.google.android.material.button.MaterialButton maybeButton;
    @NonNull
    public final NoRequestsBaseBinding noInternetBinding;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton notGoingButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final QrCodeBaseBinding requestAppbarBinding;

    /**
     * Subclasses call this positionally. Reordering the parameters without changing their casts
     * puts views in the wrong fields or throws ClassCastException.
     */
    public EventDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageButton btnBookmark
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintRsvp
        , @NonNull android.webkit.WebView detailBodyWebView
        , @NonNull com.google.android.material.button.MaterialButton going
        , @NonNull HomeBaseBinding highlightsItemBinding
        , @NonNull android.widget.ImageView imageView3
        , @NonNull com.google.android.material.button.MaterialButton maybe
        , @NonNull NoRequestsBaseBinding noInternetBinding
        , @NonNull android.widget.LinearLayout notAvailable
        , @NonNull com.google.android.material.button.MaterialButton notGoing
        , @NonNull android.widget.ProgressBar progressCircular
        , @NonNull android.widget.ScrollView scrollView
        , @NonNull QrCodeBaseBinding requestAppbarBinding
        , @NonNull android.widget.TextView tvExternalLinkFromPost) {
            super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.detailBodyWebView = detailBodyWebView;
        // The names change on storing: going becomes goingButton, maybe maybeButton, notGoing
        // notGoingButton.
        this.goingButton = going;
        this.highlightsItemBinding = highlightsItemBinding;
        this.maybeButton = maybe;
        this.noInternetBinding = noInternetBinding;
        // The LinearLayout passed as notAvailable is kept as actionLayout, and progressCircular
        // below as progressBar.
        this.actionLayout = notAvailable;
        this.notGoingButton = notGoing;
        this.progressBar = progressCircular;
        this.scrollView = scrollView;
        this.requestAppbarBinding = requestAppbarBinding;
    }

}
