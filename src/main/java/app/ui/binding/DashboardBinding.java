/*
 * Abstract data-binding holder for a dashboard layout with fifteen final references. Seven are
 * plain views, six layouts and a RecyclerView; eight are nested bindings for included layouts,
 * among them a VersionBinding. Each field is assigned once in the constructor from arguments that
 * a concrete subclass supplies in this exact order. The abstract setViewModel takes a
 * VersionViewModel for the subclass to apply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.portal.login.VersionViewModel;

public abstract class DashboardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerListBinding2 header;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ActivateCredentialBaseBinding searchBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerBaseBinding sideBar;

    @NonNull
    public final NoInternetLayoutBinding toolbar;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final StatusHeaderBinding footerSearch;

    @NonNull
    public final SomeErrorLayoutBinding filterSearch;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RequestToolbarBinding tabLayout;

    /**
     * Binding of the included version layout; its two TextViews can be reached as
     * summaryView.versionName and summaryView.versionText.
     */
    @NonNull
    public final VersionBinding summaryView;

    /**
     * Arguments are positional and several share the type LinearLayout, so two swapped neighbours
     * would still compile and silently point fields at the wrong views; a subclass must match this
     * order exactly.
     */
    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerListBinding2 header, LinearLayout contentLayout
            , ActivateCredentialBaseBinding searchBar, View topView, View bottomView
            , RecyclerView recyclerView, RecyclerBaseBinding sideBar
            , NestedScrollView nestedScrollView, NoInternetLayoutBinding toolbar
            , LinearLayout topLayout, ConstraintLayout cardLayout
            , LinearLayout listLayout, StatusHeaderBinding footerSearch
            , SomeErrorLayoutBinding filterSearch, LinearLayout leftLayout
            , LinearLayout rightLayout, RequestToolbarBinding tabLayout
            , ProgressBar progressBar, VersionBinding summaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.contentLayout = contentLayout;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.cardLayout = cardLayout;
        this.listLayout = listLayout;
        this.footerSearch = footerSearch;
        this.filterSearch = filterSearch;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabLayout = tabLayout;
        this.summaryView = summaryView;
    }

    /**
     * Marked Nullable, so null is an accepted argument.
     */
    public abstract void setViewModel(@Nullable VersionViewModel viewModel);

}
