/*
 * Keeps the views of a screen built around an expandable list as final fields: the list, a content
 * layout, a progress bar and a scroll view. It also keeps the bindings of two included layouts, a
 * no-internet layout and a toolbar. All are set once in the constructor after the component, the
 * root and the int argument reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding extends ViewDataBinding {

    public final ExpandableListView expandableList;

    public final NoInternetLayoutBinding noInternetLayout;

    public final LinearLayout contentLayout;

    public final ProgressBar progressCircular;

    public final ScrollView scrollView;

    public final RequestToolbarBinding toolbar;

    /**
     * The two included bindings arrive already built, as the second and last arguments, and are
     * stored as given next to the plain views.
     */
    public ExpandableListBinding(Object obj, View view, int i, ExpandableListView expandableListView, NoInternetLayoutBinding noInternetLayoutBinding, LinearLayout linearLayout, ProgressBar progressBar, ScrollView scrollView, RequestToolbarBinding requestToolbarBinding) {
        super(obj, view, i);
        this.expandableList = expandableListView;
        this.noInternetLayout = noInternetLayoutBinding;
        this.contentLayout = linearLayout;
        this.progressCircular = progressBar;
        this.scrollView = scrollView;
        this.toolbar = requestToolbarBinding;
    }
}
