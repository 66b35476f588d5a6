/*
 * Keeps five parts of a discover screen for subclasses: three included bindings (toolbar,
 * no-internet and error) and two LinearLayouts. The constructor takes fifteen arguments but stores
 * only these. The refresh layout, progress bar, recycler view, tabs, the third LinearLayout and
 * both RelativeLayouts are dropped, yet the position of each argument still decides which view
 * lands in a kept field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class DiscoverBaseBinding extends ViewDataBinding {

    public final NoRequestsBaseBinding noInternetLayout;

    public final LinearLayout contentLayout;

    public final SomeErrorBaseBinding errorLayout;

    public final LinearLayout statusLayout;

    public final RequestToolbarBinding toolbarLayout;

    public DiscoverBaseBinding(Object obj, View view, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, NoRequestsBaseBinding noRequestsBaseBinding, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout, SomeErrorBaseBinding someErrorBaseBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, RequestToolbarBinding requestToolbarBinding, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        super(obj, view, localFieldCount);
        this.noInternetLayout = noRequestsBaseBinding;
        this.contentLayout = linearLayout;
        this.errorLayout = someErrorBaseBinding;
        this.statusLayout = linearLayout2;
        this.toolbarLayout = requestToolbarBinding;
    }
}
