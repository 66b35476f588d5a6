/*
 * Binds a layout whose root is a LinearLayout holding one FrameLayout. The FrameLayout at slot 1
 * of the array from ViewDataBinding.k goes to FrameBinding's constructor, and the root at slot 0
 * is kept here. After tagging the root, the constructor calls h. Dirty state is a long guarded by
 * this object's monitor, set by h, tested by f and zeroed by c.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class ParentLayoutBinding extends FrameBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id parent_layout maps to slot 1, which is cast to FrameLayout and passed to
        // FrameBinding.
        sViewsWithIds.put(R.id.parent_layout, 1);
    }

    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout parentLayout;

    public ParentLayoutBinding(d0.m.c bindingComponent, View root) {
        // The 2 covers slot 0, the root, and slot 1, the one mapped view.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings holds the mapped views, the root at index 0
    private ParentLayoutBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        // parentLayout holds slot 0, the root LinearLayout, not the view whose id is
        // parent_layout.
        this.parentLayout = (LinearLayout) bindings[0];
        this.parentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    // marks the bindings dirty and requests a rebind
    @Override
    public void h() {
        synchronized (this) {
            // 0x1 leaves f returning true until c runs.
            mDirtyFlags = 0x1L;
        }
        m();
    }

    // whether any binding is still dirty
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
