/*
 * Concrete binding for a one-text list row whose root is a linear layout; the text view is handed
 * to the single-text superclass. Mapping uses 2 slots, the root at 0 and the text view at 1 by id.
 * h, f and c only set, test and clear the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class MinorListItemBinding extends SingleTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.minor_list_item, 1);
    }

    public final android.widget.LinearLayout mRoot;

    public MinorListItemBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MinorListItemBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root is found by tag rather than id, so its tag is cleared after mapping.
        this.mRoot.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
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
     * Overwritten with 0x1 by the h() call at the end of construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
