/*
 * Binds a tenant-suite list row. The static id table assigns slots 1 to 6 to three text views, two
 * guidelines and a divider. The constructor passes them to TenantInfoBaseBinding and keeps the
 * root as cRoot. c(), h() and f() manage one dirty-flag word under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class TenantSuiteItemBinding extends TenantInfoBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six id entries fill slots 1 to 6, and the root is slot 0, which gives the count 7 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tenant_name, 1);
        sViewsWithIds.put(R.id.tv_suite, 2);
        sViewsWithIds.put(R.id.tv_floor, 3);
        sViewsWithIds.put(R.id.guideline_suite, 4);
        sViewsWithIds.put(R.id.guideline_floor, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    public final ConstraintLayout cRoot;
    public long mDirtyFlags = -1L;
    public TenantSuiteItemBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private TenantSuiteItemBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments run from the highest slot down, 6 to 1, in the superclass's order; the divider
        // is passed as a plain View.
        super(bindingComponent, root, 0,
                (View) bindings[6],
                (Guideline) bindings[5],
                (Guideline) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // The root is kept here because the superclass takes no argument for it.
        this.cRoot = (ConstraintLayout) bindings[0];
        this.cRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after every field is set; it leaves the flags at 0x1 and calls m().
        h();
    }
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x1 is the only bit set, so f() reports dirty until c() clears it.
                mDirtyFlags = 0x1L;
        }
        m();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
