/*
 * Keeps the views of a screen with a swipe-to-refresh container as final fields. These include the
 * bindings of included status, no-internet, error and toolbar layouts, all set once by the
 * constructor in parameter order. A static inflate method builds an instance from a layout
 * resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public static final int initialState = 0;

    public final StatusBaseBinding profileDetail;

    public final LinearLayout baseLayout;

    public final NoInternetLayoutBinding noInternetLayout;

    public final LinearLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressCircular;

    public final SwipeRefreshLayout swipeRefresh;

    public final SomeErrorLayoutBinding errorLayout;

    public final LinearLayout footerLayout;

    public final RequestToolbarBinding toolbar;

    /**
     * The three LinearLayouts are told apart only by position: the first is baseLayout, the second
     * contentLayout and the third footerLayout.
     */
    public SwipeRefreshBinding(Object obj, View view, int i, StatusBaseBinding statusBaseBinding, LinearLayout linearLayout, NoInternetLayoutBinding noInternetLayoutBinding, LinearLayout linearLayout2, ConstraintLayout constraintLayout, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, SomeErrorLayoutBinding someErrorLayoutBinding, LinearLayout linearLayout3, RequestToolbarBinding requestToolbarBinding) {
        super(obj, view, i);
        this.profileDetail = statusBaseBinding;
        this.baseLayout = linearLayout;
        this.noInternetLayout = noInternetLayoutBinding;
        this.contentLayout = linearLayout2;
        this.rootLayout = constraintLayout;
        this.progressCircular = progressBar;
        this.swipeRefresh = swipeRefreshLayout;
        this.errorLayout = someErrorLayoutBinding;
        this.footerLayout = linearLayout3;
        this.toolbar = requestToolbarBinding;
    }

    /**
     * DataBindingUtil.inflate takes its return type from this method, SwipeRefreshBinding. The
     * binding it builds for fragment_property_selection must therefore be of that type, or the
     * implicit cast throws ClassCastException. With attachToRoot true the inflated layout is added
     * to root.
     */
    public static SwipeRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_property_selection, root, attachToRoot);
    }
}
