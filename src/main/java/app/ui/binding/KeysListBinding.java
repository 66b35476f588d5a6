/*
 * Binds a list layout made of a SwipeRefreshLayout, RecyclerView, TextView, ConstraintLayout,
 * progress bar and an included toolbar binding into RefreshListBaseBinding. The array has 8 slots.
 * The included toolbar takes part in every dirty-state step: c() clears it after this binding, f()
 * asks it when this binding is clean, and h() marks it before m() runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.angussystems.ola.R;

public class KeysListBinding extends RefreshListBaseBinding {
    
    
    /**
     * One include, request_toolbar, fills slot 1, and plain ids take slots 2 to 7. Slot 0 is the
     * LinearLayout stored as emptyStateLayout, which gives the 8 slots passed both to c(8) and to
     * k.
     */
    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c(8);
        sIncludes.a(0, new String[] {"request_toolbar"}, new int[] {1}, new int[] {R.layout.request_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 2);
        sViewsWithIds.put(R.id.keys_pull_refresh, 3);
        sViewsWithIds.put(R.id.parent_constraint_layout, 4);
        sViewsWithIds.put(R.id.no_mobile_id, 5);
        sViewsWithIds.put(R.id.card_list, 6);
        sViewsWithIds.put(R.id.v_progress_circular, 7);
    }
    
    public long mDirtyFlags = -1L;
    
    public KeysListBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    
    private KeysListBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Local field count 1; by RefreshListBaseBinding's parameter order, slot 0 lands in
        // emptyStateLayout and slot 1 in toolbarLayout.
        super(bindingComponent, root, 1, (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[3],
                (TextView) bindings[5], (ConstraintLayout) bindings[4], (LinearLayout) bindings[0],
                (LinearLayout) bindings[2], (RequestToolbarBinding) bindings[1], (ProgressBar) bindings[7]);
        this.emptyStateLayout.setTag(null);
        // The null check lets a missing toolbar slot pass without a NullPointerException here.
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
        // The toolbar is cleared after this binding's own flags.
        toolbarLayout.d();
    }
    
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar makes this binding report dirty too.
        if (toolbarLayout.f()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void h() {
        synchronized(this) {
            // 0x2L is bit 1, one above 0x1L; the toolbar's h() runs before m().
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.h();
        m();
    }
}
