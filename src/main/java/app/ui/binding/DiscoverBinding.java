/*
 * Binds the discover screen, whose LinearLayout root includes three sub-layouts: request_toolbar,
 * layout_no_internet and layout_some_error. The public constructor collects thirteen slots. The
 * private one casts them for DiscoverBaseBinding, then stores this binding in each included
 * binding's m field. h(), f() and c() first handle this binding's own mDirtyFlags under the lock,
 * then call the three includes in the order toolbar, no-internet, error.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.angussystems.ola.R;
import com.google.android.material.tabs.TabLayout;

public class DiscoverBinding extends DiscoverBaseBinding {

    public static final ViewDataBinding.c sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    public DiscoverBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views mapped once by the public constructor.
    private DiscoverBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the toolbar include, 4 the no-internet include and 5 the error include,
        // matching sIncludes; slots 1 and 2 become contentLayout and statusLayout.
        super(bindingComponent, root, 3, (SwipeRefreshLayout) bindings[9], (NoRequestsBaseBinding) bindings[4], (LinearLayout) bindings[1], (ProgressBar) bindings[12], (RecyclerView) bindings[10], (TabLayout) bindings[8], (SomeErrorBaseBinding) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (RequestToolbarBinding) bindings[3], (RelativeLayout) bindings[11], (RelativeLayout) bindings[7]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Only these assignments are guarded; c(), f() and h() call the includes without a null
        // check.
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        this.contentLayout.setTag(null);
        if (this.errorLayout != null) {
            this.errorLayout.m = this;
        }
        this.statusLayout.setTag(null);
        if (this.toolbarLayout != null) {
            this.toolbarLayout.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        // Each entry names an include, its slot in the bindings array and its layout resource;
        // slots 3, 4 and 5 must agree with the casts in the private constructor.
        ViewDataBinding.c includedLayouts = new ViewDataBinding.c(13);
        sIncludes = includedLayouts;
        includedLayouts.a(0, new String[] {"request_toolbar"}, new int[] {3}, new int[] {R.layout.request_toolbar});
        sIncludes.a(1, new String[] {"layout_no_internet"}, new int[] {4}, new int[] {R.layout.layout_no_internet});
        sIncludes.a(2, new String[] {"layout_some_error"}, new int[] {5}, new int[] {R.layout.layout_some_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6 to 12 hold views found by id; each is passed to DiscoverBaseBinding, which
        // stores none of them.
        sparseIntArray.put(R.id.status_background_mocker, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.segmented_layout, 8);
        sViewsWithIds.put(R.id.discover_pull_refresh, 9);
        sViewsWithIds.put(R.id.rv_discover, 10);
        sViewsWithIds.put(R.id.v_progress_circular, 11);
        sViewsWithIds.put(R.id.progress_circular, 12);
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.toolbarLayout.d();
        this.noInternetLayout.d();
        this.errorLayout.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            // A pending local flag returns true at once; otherwise the includes are asked in turn,
            // so the error include is asked only when the other two report false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.f()) {
            return true;
        }
        if (this.noInternetLayout.f()) {
            return true;
        }
        return this.errorLayout.f();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.toolbarLayout.h();
        this.noInternetLayout.h();
        this.errorLayout.h();
        m();
    }
}
