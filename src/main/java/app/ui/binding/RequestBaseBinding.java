package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Every view field is final and set once by the constructor.
 */
public abstract class RequestBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final StatusBaseBinding noRequestsLayout;

    public final LinearLayout listLayout;

    public final NoRequestsBaseBinding noInternetLayout;

    public final LinearLayout submitLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SomeErrorBaseBinding errorLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout bottomLayout;

    public final RequestToolbarBinding toolbarLayout;

    public final TextView messageText;

    /**
     * Subclasses pass views by position. Four LinearLayouts become listLayout, submitLayout,
     * footerLayout and bottomLayout in that order. Because they share a type, a reordered argument
     * still compiles and binds the wrong view. view2 is a plain View, so any view type fits there.
     */
    public RequestBaseBinding(Object obj, View view, int localFieldCount, View view2, ConstraintLayout constraintLayout, SwipeRefreshLayout swipeRefreshLayout, StatusBaseBinding statusBaseBinding, LinearLayout linearLayout, NoRequestsBaseBinding noRequestsBaseBinding, LinearLayout linearLayout2, ProgressBar progressBar, RecyclerView recyclerView, SomeErrorBaseBinding someErrorBaseBinding, LinearLayout linearLayout3, LinearLayout linearLayout4, RequestToolbarBinding requestToolbarBinding, TextView textView) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.noRequestsLayout = statusBaseBinding;
        this.listLayout = linearLayout;
        this.noInternetLayout = noRequestsBaseBinding;
        this.submitLayout = linearLayout2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.errorLayout = someErrorBaseBinding;
        this.footerLayout = linearLayout3;
        this.bottomLayout = linearLayout4;
        this.toolbarLayout = requestToolbarBinding;
        this.messageText = textView;
    }
}
