/*
 * Concrete binding for the tabbed pager layout, whose root is a constraint layout. The public
 * constructor maps 5 slots: the root at 0 by tag, and the pager, indicator, progress bar and close
 * text at 1 to 4 by id. The private constructor passes them to the superclass in its parameter
 * order. h, f and c only set, test and clear the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.page_indicator, 2);
        sViewsWithIds.put(R.id.progress_circular, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ViewPagerTabsBindingImpl(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewPagerTabsBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: slot 2 is the indicator, 3 the progress
        // bar, 4 the close text and 1 the pager.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2], (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4], (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was located by tag rather than id, so its tag is cleared after mapping.
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 by the constructor's h() call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
