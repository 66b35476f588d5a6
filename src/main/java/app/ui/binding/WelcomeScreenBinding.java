/*
 * Binds a ConstraintLayout root, two AppCompatTextViews and a MaterialButton into
 * WelcomeBaseBinding from a 4-slot array. The constructor tags the root with this binding and
 * calls h(). mDirtyFlags is then set, tested and cleared by h(), f() and c() under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class WelcomeScreenBinding extends WelcomeBaseBinding {
    
    
    /**
     * Ids take slots 1 to 3, and slot 0 is mboundView0, giving the count of 4 passed to k.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_lets_go, 3);
    }
    
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    
    public WelcomeScreenBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4,
                null, sViewsWithIds));
    }
    
    private WelcomeScreenBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments go in reverse slot order: slot 3, the button, then slots 2 and 1, both
        // AppCompatTextView, so those two can be swapped without a compile error.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0 = mboundView0;
        // Only the plain tag is cleared; the keyed tag set on root next is kept apart by View.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void h() {
        synchronized(this) {
            // Leaves 0x1L, so f() returns true until c() clears it to 0.
            mDirtyFlags = 0x1L;
        }
        m();
    }
}
