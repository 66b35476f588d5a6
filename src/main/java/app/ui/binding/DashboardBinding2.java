/*
 * Binds a layout that embeds four included layouts next to three id-bearing views and three
 * further LinearLayouts, filling BuildingDetailBaseBinding from an 11-slot array. The constructor
 * stores this binding in the m field of each included binding. c(), f() and h() act on this
 * binding's mDirtyFlags first and then on the four includes in a fixed order: toolbar, business
 * selection, no internet, some error. As a result, a dirty include makes f() return true even when
 * this binding's own flags are 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class DashboardBinding2 extends BuildingDetailBaseBinding {
    
    /**
     * Each a(...) call pairs a layout name with a slot and an R.layout resource. Slot 4 is the
     * request_toolbar binding, 5 the business selection, 6 the no-internet layout and 7 the error
     * layout, matching the casts in the private constructor.
     */
    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c(11);
        sIncludes.a(0, new String[] {"request_toolbar"}, new int[] {4}, new int[] {R.layout.request_toolbar});
        sIncludes.a(1, new String[] {"layout_business_selection"}, new int[] {5}, new int[] {R.layout.layout_business_selection});
        sIncludes.a(2, new String[] {"layout_no_internet"}, new int[] {6}, new int[] {R.layout.layout_no_internet});
        sIncludes.a(3, new String[] {"layout_some_error"}, new int[] {7}, new int[] {R.layout.layout_some_error});
        // Plain views take slots 8 to 10, after the include slots, which is why 11 slots are
        // passed to k below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.base_parent_layout, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
    }
    
    public long mDirtyFlags = -1L;
    
    public DashboardBinding2(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }
    
    private DashboardBinding2(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count; slots 4 to 7 are cast to binding classes rather than
        // views.
        super(bindingComponent, root, 4, (LinearLayout) bindings[1], (ConstraintLayout) bindings[9],
                (BusinessSelectBinding) bindings[5], (NoRequestsBaseBinding) bindings[6], (LinearLayout) bindings[2],
                (LinearLayout) bindings[0], (ProgressBar) bindings[10], (SomeErrorBaseBinding) bindings[7],
                (LinearLayout) bindings[3], (LinearLayout) bindings[8], (RequestToolbarBinding) bindings[4]);
        this.barView.setTag(null);
        // Each include is null-checked before this binding is stored in its m field, so an empty
        // slot does not throw here.
        if(this.layoutBusinessSelection != null) {
            this.layoutBusinessSelection.m = this;
        }
        if(this.layoutNoInternet != null) {
            this.layoutNoInternet.m = this;
        }
        this.llStatus.setTag(null);
        this.rvBuildingDynamicButtons.setTag(null);
        if(this.someErrorLayout != null) {
            this.someErrorLayout.m = this;
        }
        this.statusBackgroundMocker.setTag(null);
        if(this.toolbarLayout != null) {
            this.toolbarLayout.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        this.h();
    }
    
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Clears this binding first, then calls d() on the includes in the same order they are
        // declared.
        toolbarLayout.d();
        layoutBusinessSelection.d();
        layoutNoInternet.d();
        someErrorLayout.d();
    }
    
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only when this binding's own flags are 0, and the first one that
        // reports true ends the check.
        if (toolbarLayout.f()) {
            return true;
        }
        if (layoutBusinessSelection.f()) {
            return true;
        }
        if (layoutNoInternet.f()) {
            return true;
        }
        if (someErrorLayout.f()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void h() {
        synchronized(this) {
            // 0x10 is bit 4, that is 16, which f() still sees as nonzero; each include gets its
            // own h() before m() runs.
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.h();
        layoutBusinessSelection.h();
        layoutNoInternet.h();
        someErrorLayout.h();
        m();
    }
}
