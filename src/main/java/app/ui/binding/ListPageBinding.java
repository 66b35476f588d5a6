/*
 * Abstract data-binding holder for a list page layout with ten final references. Four are nested
 * bindings for included layouts, of types TextInputFormBinding, NoInternetLayoutBinding,
 * SomeErrorLayoutBinding and RequestToolbarBinding. The rest are plain layouts and a ProgressBar.
 * A concrete subclass passes them in constructor order and applies the RepositoryViewModel given
 * to setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.portal.login.RepositoryViewModel;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final TextInputFormBinding header;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NoInternetLayoutBinding toolbar;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SomeErrorLayoutBinding errorLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RequestToolbarBinding retryLayout;

    /**
     * Several arguments share the type LinearLayout, so swapped positions would still compile; the
     * order must match the concrete subclass exactly.
     */
    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputFormBinding header, LinearLayout contentLayout
            , NoInternetLayoutBinding toolbar, LinearLayout bodyLayout
            , LinearLayout footerLayout, ProgressBar progressBar
            , SomeErrorLayoutBinding errorLayout, LinearLayout emptyLayout
            , LinearLayout actionLayout, RequestToolbarBinding retryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.actionLayout = actionLayout;
        this.retryLayout = retryLayout;
    }

    /**
     * Marked Nullable, so null is an accepted argument.
     */
    public abstract void setViewModel(@Nullable RepositoryViewModel viewModel);

}
