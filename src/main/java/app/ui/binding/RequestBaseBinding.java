/*
 * Holds the views of a request list screen: toolbar, refresh layout, recycler view, progress bar,
 * message text, and three status includes (no data, no internet, error), each with its own
 * LinearLayout container. Subclasses fill every field through one long constructor. inflate builds
 * an instance straight from the fragment_tenant_authorization layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class RequestBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Typed as StatusBaseBinding while noInternetLayout uses NoRequestsBaseBinding, so the no-data
     * include needs a StatusBaseBinding subclass such as NoRequestsBinding.
     */
    public final StatusBaseBinding noDataLayout;

    public final LinearLayout noDataContainer;

    public final NoRequestsBaseBinding noInternetLayout;

    public final LinearLayout noInternetContainer;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SomeErrorBaseBinding someErrorLayout;

    public final LinearLayout someErrorContainer;

    public final LinearLayout bottomLayout;

    public final RequestToolbarBinding toolbar;

    public final TextView messageText;

    /**
     * Subclasses pass views by position. Four LinearLayouts become noDataContainer, noInternetContainer,
     * someErrorContainer and bottomLayout in that order. Because they share a type, a reordered argument
     * still compiles and binds the wrong view. view2 is a plain View, so any view type fits there.
     */
    public RequestBaseBinding(Object obj, View view, int localFieldCount, View view2, ConstraintLayout constraintLayout, SwipeRefreshLayout swipeRefreshLayout, StatusBaseBinding statusBaseBinding, LinearLayout linearLayout, NoRequestsBaseBinding noRequestsBaseBinding, LinearLayout linearLayout2, ProgressBar progressBar, RecyclerView recyclerView, SomeErrorBaseBinding someErrorBaseBinding, LinearLayout linearLayout3, LinearLayout linearLayout4, RequestToolbarBinding requestToolbarBinding, TextView textView) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.noDataLayout = statusBaseBinding;
        this.noDataContainer = linearLayout;
        this.noInternetLayout = noRequestsBaseBinding;
        this.noInternetContainer = linearLayout2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.someErrorLayout = someErrorBaseBinding;
        this.someErrorContainer = linearLayout3;
        this.bottomLayout = linearLayout4;
        this.toolbar = requestToolbarBinding;
        this.messageText = textView;
    }

    /**
     * Inflates fragment_tenant_authorization through DataBindingUtil and returns it as a
     * RequestBaseBinding, so the binding class generated for that layout must extend this class or
     * the cast at the call site fails.
     */
    public static RequestBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tenant_authorization, root, attachToRoot);
    }
}
