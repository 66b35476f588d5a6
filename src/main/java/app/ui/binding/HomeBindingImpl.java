/*
 * Builds the home screen binding from nineteen slots: 0 to 4 are containers, 5 to 10 are the six
 * included bindings and 11 to 18 are the id-mapped views. Besides the h(), f() and c() cycle over
 * its own flags and each included binding, it carries one data value. setModel stores a
 * HeroViewModel and sets bit 0x40, and c() passes the model to highlightsBinding.setState when bit
 * 0x40 or 0x80 is set. Because h() sets 0x80, the first c() after construction calls setState even
 * when no model has been set, passing null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

import app.portal.login.HeroViewModel;

public class HomeBindingImpl extends HomeBinding3 {

    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.c(19);
        // Slot 1 lists three layouts, with slots 5, 6 and 7; the other entries list one each. Both
        // layout_some_error entries appear, with slots 8 and 10, which the constructor reads as
        // someErrorBinding and retryErrorBinding.
        includedLayouts.a(1, new String[] {"home_banner_view", "home_menu_view", "hightlights_recyclerview_view"}, new int[] {5, 6, 7}, new int[] {R.layout.home_banner_view, R.layout.home_menu_view, R.layout.hightlights_recyclerview_view});
        includedLayouts.a(2, new String[] {"layout_some_error"}, new int[] {8}, new int[] {R.layout.layout_some_error});
        includedLayouts.a(3, new String[] {"layout_no_internet"}, new int[] {9}, new int[] {R.layout.layout_no_internet});
        includedLayouts.a(4, new String[] {"layout_some_error"}, new int[] {10}, new int[] {R.layout.layout_some_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 11);
        sViewsWithIds.put(R.id.status_background_mocker, 12);
        sViewsWithIds.put(R.id.home_pull_refresh, 13);
        sViewsWithIds.put(R.id.base_layout, 14);
        sViewsWithIds.put(R.id.root_sv, 15);
        sViewsWithIds.put(R.id.pulse, 16);
        sViewsWithIds.put(R.id.access_card_ring, 17);
        sViewsWithIds.put(R.id.access_card_button, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final android.widget.LinearLayout baseLayout;
    // Whether the views and values have changed
    public long mDirtyFlags = -1;

    public HomeBindingImpl(@NonNull d0.m.c bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 19, includedLayouts, sViewsWithIds));
    }

    // bindings holds the views and included bindings mapped from the root
    private HomeBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // 6 equals the number of included bindings. Slot 3 is passed as the parentLayout parameter
        // and stored by the superclass as bottomLayout; it is not this class's own parentLayout
        // field, which is slot 0.
        super(bindingComponent, root, 6
                , (android.widget.ImageButton) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (ProfileActionsBaseBinding) bindings[5]
                , (RecyclerBinding) bindings[7]
                , (StateButtonsBinding) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (SomeErrorBaseBinding) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
            , (NoRequestsBaseBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[15]
            , (SomeErrorBaseBinding) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
            );
        if (homeBannerBinding != null) {
            this.homeBannerBinding.m = this;
        }
        if (homeMenuBinding != null) {
            this.homeMenuBinding.m = this;
        }
        if (highlightsBinding != null) {
            this.highlightsBinding.m = this;
        }
        this.parentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.baseLayout = (android.widget.LinearLayout) bindings[1];
        this.baseLayout.setTag(null);
        if (someErrorBinding != null) {
            this.someErrorBinding.m = this;
        }
        this.menuLayout.setTag(null);
        if (noInternetBinding != null) {
            this.noInternetBinding.m = this;
        }
        this.bottomLayout.setTag(null);
        if (retryErrorBinding != null) {
            this.retryErrorBinding.m = this;
        }
        this.statusLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x80 is the bit h() sets; setModel sets 0x40, and c() tests both at once with
                // the mask 0xc0.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are marked in the order banner, highlights, menu, some-error,
        // no-internet, retry-error, and m() runs last.
        homeBannerBinding.h();
        highlightsBinding.h();
        homeMenuBinding.h();
        someErrorBinding.h();
        noInternetBinding.h();
        retryErrorBinding.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; the first included binding whose f() returns true ends the
        // check.
        if (homeBannerBinding.f()) {
            return true;
        }
        if (highlightsBinding.f()) {
            return true;
        }
        if (homeMenuBinding.f()) {
            return true;
        }
        if (someErrorBinding.f()) {
            return true;
        }
        if (noInternetBinding.f()) {
            return true;
        }
        if (retryErrorBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable HeroViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        a(5);
        m();
    }

    @Override
    public void c() {
        // Flags are copied and cleared in one locked step, so a setModel after this block leaves
        // 0x40 set for the next c().
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeroViewModel model = this.model;

        // 0xc0 is 0x40 | 0x80, so setState runs after setModel or h(); with flags at 0 it is
        // skipped.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.highlightsBinding.setState((model));
        }
        // d() is called on every included binding each time, whatever the flags were.
        homeBannerBinding.d();
        highlightsBinding.d();
        homeMenuBinding.d();
        someErrorBinding.d();
        noInternetBinding.d();
        retryErrorBinding.d();
    }
}
