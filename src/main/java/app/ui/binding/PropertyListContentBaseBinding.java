/*
 * Abstract binding base for a list screen: a RecyclerView inside a SwipeRefreshLayout, several
 * LinearLayouts, a header RelativeLayout and nested bindings for no-data, no-internet, error and
 * toolbar sections. All of these are held in public final fields set once by a subclass.
 * Subclasses implement setPropertyModel to receive a DataViewModel, and the static inflate method
 * creates a binding for R.layout.fragment_request_list through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.portal.login.DataViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class PropertyListContentBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final StatusBaseBinding noDataLayout;

    public final LinearLayout listContainer;

    public final NoInternetLayoutBinding noInternetLayout;

    public final LinearLayout bottomLayout;

    public final RecyclerView propertyList;

    public final SwipeRefreshLayout pullRefreshLayout;

    public final SomeErrorBaseBinding errorLayout;

    public final LinearLayout loadingLayout;

    public final LinearLayout emptyLayout;

    public final RequestToolbarBinding toolbarLayout;

    public final RelativeLayout headerLayout;

    static {
        // Assigned once here; being static final, DEFAULT_VALUE stays 0 for the life of the class.
        DEFAULT_VALUE = 0;
    }

    public PropertyListContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatusBaseBinding noDataLayout, LinearLayout listContainer, NoInternetLayoutBinding noInternetLayout
        , LinearLayout bottomLayout, ProgressBar progressBar, RecyclerView propertyList
        , SwipeRefreshLayout pullRefreshLayout, SomeErrorBaseBinding errorLayout
        , LinearLayout loadingLayout, LinearLayout emptyLayout, RequestToolbarBinding toolbarLayout
        , RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.listContainer = listContainer;
        this.noInternetLayout = noInternetLayout;
        this.bottomLayout = bottomLayout;
        this.propertyList = propertyList;
        this.pullRefreshLayout = pullRefreshLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
    }

    /**
     * Abstract, so each concrete subclass decides how the DataViewModel drives the views.
     */
    public abstract void setPropertyModel(DataViewModel propertyModel);

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static PropertyListContentBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to PropertyListContentBaseBinding on return, so if the class
        // produced for fragment_request_list is not a subclass of it, a ClassCastException is
        // thrown.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request_list, root, attachToRoot);
    }
}
