/*
 * Holds the views of an event detail screen, plus three binding-typed fields (highlightItem,
 * noInternetBinding and toolbar). The constructor receives fifteen views and bindings but stores
 * only eleven; btnBookmark, constraintRsvp, imageView3 and tvExternalLinkFromPost are accepted and
 * not kept. Several fields are named differently from their parameters: going becomes goingButton,
 * maybe becomes maybeButton and notGoing becomes notGoingButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EventDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.webkit.WebView detailBodyWv;
    @NonNull
    public final com.google.android.material.button.MaterialButton goingButton;
    @NonNull
    public final HomeBaseBinding highlightItem;
    @NonNull
    public final com.google.android.material.button.MaterialButton maybeButton;
    @NonNull
    public final NoRequestsBaseBinding noInternetBinding;
    @NonNull
    public final android.widget.LinearLayout noInternetLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton notGoingButton;
    @NonNull
    public final android.widget.ProgressBar progressCircular;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final QrCodeBaseBinding toolbar;

    /**
     * Parameters are in alphabetical order of their names, so a subclass must pass each cast slot
     * in that position; the types alone do not catch swaps between the three MaterialButton
     * parameters.
     */
    public EventDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageButton btnBookmark
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintRsvp
        , @NonNull android.webkit.WebView detailBodyWv
        , @NonNull com.google.android.material.button.MaterialButton going
        , @NonNull HomeBaseBinding highlightItem
        , @NonNull android.widget.ImageView imageView3
        , @NonNull com.google.android.material.button.MaterialButton maybe
        , @NonNull NoRequestsBaseBinding noInternetBinding
        , @NonNull android.widget.LinearLayout notAvailable
        , @NonNull com.google.android.material.button.MaterialButton notGoing
        , @NonNull android.widget.ProgressBar progressCircular
        , @NonNull android.widget.ScrollView scrollView
        , @NonNull QrCodeBaseBinding toolbar
        , @NonNull android.widget.TextView tvExternalLinkFromPost) {
            // _localFieldCount goes straight to ViewDataBinding; EventDetailBindingImpl passes 3.
            super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.detailBodyWv = detailBodyWv;
        this.goingButton = going;
        this.highlightItem = highlightItem;
        this.maybeButton = maybe;
        this.noInternetBinding = noInternetBinding;
        // The LinearLayout passed as notAvailable is kept as noInternetLayout.
        this.noInternetLayout = notAvailable;
        this.notGoingButton = notGoing;
        this.progressCircular = progressCircular;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

}
