/*
 * Concrete binding for a LinearLayout root holding a RecyclerView and a progress indicator, passed
 * to RecyclerBinding. There are no includes, so h(), f() and c() touch only mDirtyFlags: h() sets
 * 0x1L, f() is true while it is nonzero, and c() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;

public class HomeRecyclerBinding extends RecyclerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_recycler_view, 1);
        // Slots 1 and 2, with the root in slot 0, give the count of 3 passed to ViewDataBinding.k
        // below.
        sViewsWithIds.put(R.id.progress_circular, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public HomeRecyclerBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeRecyclerBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code that holds only the root view reach this binding through
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
