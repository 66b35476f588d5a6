package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a content screen whose toolbar, progress header, no-internet and error areas are nested
 * bindings of included layouts.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not inlined as a constant and callers see the value at
     * run time.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final app.ui.binding.RecyclerRetryBaseBinding headerInclude;
    @NonNull
    public final app.ui.binding.NoInternetLayoutBinding errorLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final app.ui.binding.SomeErrorLayoutBinding someErrorInclude;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout2;
    @NonNull
    public final app.ui.binding.RequestToolbarBinding toolbarInclude;

    /**
     * Parameters are positional. A subclass must pass them in this order, since several share the
     * LinearLayout type and a swap would not fail a cast.
     */
    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , app.ui.binding.RecyclerRetryBaseBinding headerInclude
        , app.ui.binding.NoInternetLayoutBinding errorLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.LinearLayout leftLayout
        , android.widget.ProgressBar progressBar
        , app.ui.binding.SomeErrorLayoutBinding someErrorInclude
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout bottomLayout2
        , app.ui.binding.RequestToolbarBinding toolbarInclude
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
        this.errorLayout = errorLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.someErrorInclude = someErrorInclude;
        this.topLayout = topLayout;
        this.bottomLayout2 = bottomLayout2;
        this.toolbarInclude = toolbarInclude;
    }

}
