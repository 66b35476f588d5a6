/*
 * Binds a layout whose root ConstraintLayout holds a fragment container. The container is cast
 * from slot 1 and handed to CoordinatorBaseBinding, and the root is kept as cRoot. c(), h() and
 * f() manage one dirty-flag word under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class FragmentContainerBinding extends CoordinatorBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the fragment container has an id entry. It takes slot 1 and the root takes slot 0,
        // which gives the count 2 used below.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    @NonNull
    public final ConstraintLayout cRoot;
    public long mDirtyFlags = -1L;
    public FragmentContainerBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private FragmentContainerBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CoordinatorLayout) bindings[1]);
        // The root is kept here because the superclass has no field for it.
        this.cRoot = (ConstraintLayout) bindings[0];
        this.cRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after cRoot is set and its tag cleared; it sets the flags to 0x1 and calls m().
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
                mDirtyFlags = 0x1L;
        }
        m();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            // Any nonzero flag word means dirty; c() is what sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
