/*
 * Concrete binding over SwipeRefreshBinding for a layout with four includes (toolbar, no-internet,
 * no-data and error), plus a pull-to-refresh container, a ConstraintLayout and a progress
 * indicator. The public constructor fills an 11-slot array. The private one casts the slots,
 * assigns this binding to each present include's m field and calls h(). h(), f() and c() each
 * visit the four includes in the same order: toolbar, noInternetLayout, profileDetail,
 * errorLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.angussystems.ola.R;

public class PropertyListBinding extends SwipeRefreshBinding  {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is rootLayout2, 1 to 3 are LinearLayouts, 4 to 7 the includes, and 8 to 10
        // the views with ids.
        sIncludes = new ViewDataBinding.c(11);
        sIncludes.a(0, new String[]{"request_toolbar"}, new int[]{4}, new int[]{R.layout.request_toolbar});
        sIncludes.a(1, new String[]{"layout_no_internet"}, new int[]{5}, new int[]{R.layout.layout_no_internet});
        // layout_no_data sits in slot 6, which is cast to StatusBaseBinding and passed first to
        // the base constructor.
        sIncludes.a(2, new String[]{"layout_no_data"}, new int[]{6}, new int[]{R.layout.layout_no_data});
        sIncludes.a(3, new String[]{"layout_some_error"}, new int[]{7}, new int[]{R.layout.layout_some_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.property_list_pull_refresh, 8);
        sViewsWithIds.put(R.id.parent_view_group, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
    }
    // views
    public final LinearLayout rootLayout2;

    public PropertyListBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PropertyListBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (StatusBaseBinding) bindings[6]
            , (LinearLayout) bindings[2]
            , (NoInternetLayoutBinding) bindings[5]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (SwipeRefreshLayout) bindings[8]
            , (SomeErrorLayoutBinding) bindings[7]
            , (LinearLayout) bindings[3]
            , (RequestToolbarBinding) bindings[4]
            );
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        if (this.profileDetail != null) {
            this.profileDetail.m = this;
        }
        this.baseLayout.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        this.contentLayout.setTag(null);
        if (this.errorLayout != null) {
            this.errorLayout.m = this;
        }
        this.footerLayout.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // 0x10L overwrites the all-ones value from the field initializer; any nonzero
                // value makes f() return true.
                mDirtyFlags = 0x10L;
        }
        toolbar.h();
        noInternetLayout.h();
        profileDetail.h();
        errorLayout.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include that returns true, so the f() of later includes is not
        // called.
        if (toolbar.f()) {
            return true;
        }
        if (noInternetLayout.f()) {
            return true;
        }
        if (profileDetail.f()) {
            return true;
        }
        if (errorLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // c() clears only this class's own flags directly and calls d(), not c(), on each include.
        toolbar.d();
        noInternetLayout.d();
        profileDetail.d();
        errorLayout.d();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
