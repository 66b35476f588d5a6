/*
 * Base binding for the home screen. It holds its views, six binding-typed fields and a
 * HeroViewModel that subclasses set through setModel. The constructor takes seventeen views and
 * bindings and stores fourteen; baseLayout, parentLayout1 and rootSv are accepted but not kept.
 * Several names change on the way in: includeSomeError becomes someErrorBinding, parentLayout
 * becomes bottomLayout, retryLayout becomes statusLayout, pulse becomes pulseView and
 * statusBackgroundMocker becomes statusBackground.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.portal.login.HeroViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton accessCardButton;
    @NonNull
    public final android.widget.ImageView accessCardRing;
    @NonNull
    public final ProfileActionsBaseBinding homeBannerBinding;
    @NonNull
    public final RecyclerBinding homeMenuBinding;
    @NonNull
    public final StateButtonsBinding highlightsBinding;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout homePullRefresh;
    @NonNull
    public final SomeErrorBaseBinding someErrorBinding;
    @NonNull
    public final android.widget.LinearLayout menuLayout;
    @NonNull
    public final NoRequestsBaseBinding noInternetBinding;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView pulseView;
    @NonNull
    public final SomeErrorBaseBinding retryErrorBinding;
    @NonNull
    public final android.widget.LinearLayout statusLayout;
    @NonNull
    public final android.widget.LinearLayout statusBackground;
    /**
     * Null until setModel runs; HomeBindingImpl reads it in c() and hands it to
     * highlightsBinding.setState.
     */
    public HeroViewModel model;

    /**
     * includeSomeError and retryErrorBinding share the type SomeErrorBaseBinding, so swapping them
     * still compiles but exchanges someErrorBinding and retryErrorBinding.
     */
    public HomeBinding3(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageButton accessCardButton
        , @NonNull android.widget.ImageView accessCardRing
        , @NonNull android.widget.LinearLayout baseLayout
        , @NonNull ProfileActionsBaseBinding homeBannerBinding
        , @NonNull RecyclerBinding homeMenuBinding
        , @NonNull StateButtonsBinding highlightsBinding
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout homePullRefresh
        , @NonNull SomeErrorBaseBinding includeSomeError
        , @NonNull android.widget.LinearLayout menuLayout
        , @NonNull NoRequestsBaseBinding noInternetBinding
        , @NonNull android.widget.LinearLayout parentLayout
        , @NonNull android.widget.LinearLayout parentLayout1
        , @NonNull android.widget.ImageView pulse
        , @NonNull androidx.core.widget.NestedScrollView rootSv
        , @NonNull SomeErrorBaseBinding retryErrorBinding
        , @NonNull android.widget.LinearLayout retryLayout
        , @NonNull android.widget.LinearLayout statusBackgroundMocker) {
            super(_bindingComponent, _root, _localFieldCount);
        this.accessCardButton = accessCardButton;
        this.accessCardRing = accessCardRing;
        this.homeBannerBinding = homeBannerBinding;
        this.homeMenuBinding = homeMenuBinding;
        this.highlightsBinding = highlightsBinding;
        this.homePullRefresh = homePullRefresh;
        this.someErrorBinding = includeSomeError;
        this.menuLayout = menuLayout;
        this.noInternetBinding = noInternetBinding;
        this.bottomLayout = parentLayout;
        this.pulseView = pulse;
        this.retryErrorBinding = retryErrorBinding;
        this.statusLayout = retryLayout;
        this.statusBackground = statusBackgroundMocker;
    }
    /**
     * HomeBindingImpl stores the value, null included, and sets flag bit 0x40.
     */
    public abstract void setModel(@Nullable HeroViewModel model);

    public static final int defaultIndex = 0;
}
