/*
 * Abstract binding for a tabbed pager screen: a TabLayout page indicator, a ViewPager2, a circular
 * progress bar and a close text. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding. It stores the four views, which a concrete subclass supplies
 * after mapping, as final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout pageIndicator;
    public final android.widget.ProgressBar progressCircular;
    public final android.widget.TextView tvClose;
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    public ViewPagerTabsBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.tabs.TabLayout pageIndicator
            , android.widget.ProgressBar progressCircular
            , android.widget.TextView tvClose
            , androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndicator = pageIndicator;
        this.progressCircular = progressCircular;
        this.tvClose = tvClose;
        this.viewpager = viewpager;
    }
}
