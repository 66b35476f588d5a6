/*
 * Exposes a content screen's layouts and its four included sub-bindings (toolbar, retry list,
 * no-internet and error) as typed fields. The constructor only stores the views it is given. Every
 * field therefore refers to a view or binding that a subclass has already located under root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block below and readable without an instance.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @NonNull
    public final android.widget.LinearLayout baseLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseParentLayout;
    @NonNull
    public final app.ui.binding.RecyclerRetryBaseBinding layoutSpaceSelection;
    @NonNull
    public final app.ui.binding.NoInternetLayoutBinding noInternet;
    @NonNull
    public final android.widget.LinearLayout noInternetLayout;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final app.ui.binding.SomeErrorLayoutBinding someError;
    @NonNull
    public final android.widget.LinearLayout someErrorLayout;
    @NonNull
    public final android.widget.LinearLayout statusBackgroundMocker;
    @NonNull
    public final app.ui.binding.RequestToolbarBinding toolbar;

    /**
     * Arguments are stored under different names: bottomLayout becomes baseLayout, contentLayout
     * becomes baseParentLayout, headerInclude becomes layoutSpaceSelection, errorLayout becomes
     * noInternet, footerLayout becomes noInternetLayout, someErrorInclude becomes someError,
     * topLayout becomes someErrorLayout, bottomLayout2 becomes statusBackgroundMocker and
     * toolbarInclude becomes toolbar.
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
        this.baseLayout = bottomLayout;
        this.baseParentLayout = contentLayout;
        this.layoutSpaceSelection = headerInclude;
        this.noInternet = errorLayout;
        this.noInternetLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.someError = someErrorInclude;
        this.someErrorLayout = topLayout;
        this.statusBackgroundMocker = bottomLayout2;
        this.toolbar = toolbarInclude;
    }

}
