/*
 * Concrete binding for the minor selection layout. A three-slot array from mapBindings feeds the
 * base constructor and the root layout is kept here. The dirty-flag word makes the runtime run one
 * bind pass, which only clears the flags, after each invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;

public class MinorSelectBindingImpl extends MinorSelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_minor, 1);
        sViewsWithIds.put(R.id.rv_select_minor, 2);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MinorSelectBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, then tv_select_minor in 1 and rv_select_minor in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MinorSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the RecyclerView first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

}
