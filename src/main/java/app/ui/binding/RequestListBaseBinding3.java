/*
 * Exposes the views of a request list screen: swipe-refresh container, list, progress bar, tab
 * layout, section layouts and the included toolbar, no-data, no-internet and error bindings. The
 * constructor stores the views a subclass has already located. The static inflate method builds
 * the whole binding from the fragment_directory layout through DataBindingUtil, which creates the
 * binding class mapped to that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class RequestListBaseBinding3 extends ViewDataBinding {

    /**
     * Assigned 0 once in the static block below.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutChild;
    @NonNull
    public final app.ui.binding.StatusBaseBinding noDataLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final app.ui.binding.NoInternetLayoutBinding noInternetLayout;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final android.widget.ProgressBar progressCircular;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout segmentedLayout;
    @NonNull
    public final app.ui.binding.SomeErrorLayoutBinding someErrorLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout statusBackgroundMocker;
    @NonNull
    public final app.ui.binding.RequestToolbarBinding toolbarLayout;
    @NonNull
    public final android.widget.RelativeLayout view;

    /**
     * Takes eighteen view arguments in a fixed order. A subclass must keep that order exactly,
     * because several arguments share a type (four LinearLayouts, two Guidelines, two TextViews),
     * and a mix-up would still compile but store the wrong view.
     */
    public RequestListBaseBinding3(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , androidx.constraintlayout.widget.Guideline guidelineFloor
        , androidx.constraintlayout.widget.Guideline guidelineSuite
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutChild
        , app.ui.binding.StatusBaseBinding noDataLayout
        , android.widget.LinearLayout headerLayout
        , app.ui.binding.NoInternetLayoutBinding noInternetLayout
        , android.widget.LinearLayout bodyLayout
        , android.widget.ProgressBar progressCircular
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.tabs.TabLayout segmentedLayout
        , app.ui.binding.SomeErrorLayoutBinding someErrorLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.LinearLayout statusBackgroundMocker
        , app.ui.binding.RequestToolbarBinding toolbarLayout
        , android.widget.TextView tvFloor
        , android.widget.TextView tvSuite
        , android.widget.RelativeLayout view
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutChild = layoutChild;
        this.noDataLayout = noDataLayout;
        this.headerLayout = headerLayout;
        this.noInternetLayout = noInternetLayout;
        this.bodyLayout = bodyLayout;
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
        this.segmentedLayout = segmentedLayout;
        this.someErrorLayout = someErrorLayout;
        this.footerLayout = footerLayout;
        this.statusBackgroundMocker = statusBackgroundMocker;
        this.toolbarLayout = toolbarLayout;
        this.view = view;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params. The returned binding is whatever DataBindingUtil maps fragment_directory to,
     * so returning it as this type relies on that mapping.
     */
    public static RequestListBaseBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_directory, root, attachToRoot);
    }
}
