/*
 * Binds a ConstraintLayout root and one TextView into SingleTextBaseBinding, using a 2-slot array
 * where slot 0 is the root container and slot 1 the text. The constructor tags the root with this
 * binding and calls h(). mDirtyFlags is the only state, set by h(), tested by f() and cleared by
 * c() under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class HandbookChildBinding extends SingleTextBaseBinding {
    
    
    /**
     * A single id at slot 1; with mboundView0 in slot 0, the count passed to k is 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_handbook_child, 1);
    }
    
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    
    public HandbookChildBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2,
                null, sViewsWithIds));
    }
    
    private HandbookChildBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0 = mboundView0;
        // Drops the plain tag only; the keyed R.id.dataBinding tag is set on root just after.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.h();
    }
    
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean f() {
        synchronized(this) {
            // True from construction, when h() leaves 0x1L, until c() resets the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }
}
