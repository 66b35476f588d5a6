/*
 * Abstract data-binding holder for a layout with a heading text, a RecyclerView, a progress bar,
 * two LinearLayouts and three included sub-layouts, kept as eight final fields. Of the nested
 * bindings, requestToolbar is a NoInternetLayoutBinding, noInternetLayout a SomeErrorLayoutBinding
 * and someErrorLayout a RequestToolbarBinding, so go by the declared type when using them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RequestToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final NoInternetLayoutBinding requestToolbar;

    @NonNull
    public final LinearLayout minorContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView minorRecyclerView;

    @NonNull
    public final SomeErrorLayoutBinding noInternetLayout;

    @NonNull
    public final LinearLayout minorLayout;

    @NonNull
    public final RequestToolbarBinding someErrorLayout;

    @NonNull
    public final TextView headlineText;

    /**
     * Arguments are positional; the concrete subclass passes nested bindings and views by slot, so
     * this order and its casts must change together.
     */
    public RequestToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoInternetLayoutBinding requestToolbar, LinearLayout minorContainer
            , ProgressBar progressBar, RecyclerView minorRecyclerView
            , SomeErrorLayoutBinding noInternetLayout, LinearLayout minorLayout
            , RequestToolbarBinding someErrorLayout, TextView headlineText
            , ConstraintLayout minorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestToolbar = requestToolbar;
        this.minorContainer = minorContainer;
        this.progressBar = progressBar;
        this.minorRecyclerView = minorRecyclerView;
        this.noInternetLayout = noInternetLayout;
        this.minorLayout = minorLayout;
        this.someErrorLayout = someErrorLayout;
        this.headlineText = headlineText;
    }

}
