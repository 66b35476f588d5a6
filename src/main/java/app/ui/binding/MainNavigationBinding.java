/*
 * Binds a root LinearLayout, a second LinearLayout, a FrameLayout and a BottomNavigationView into
 * MainNavigationBaseBinding from a 4-slot array. It also implements setViewModel by storing the
 * view model. The constructor tags the root and calls h(), and mDirtyFlags is then set, tested and
 * cleared by h(), f() and c() under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainNavigationBinding extends MainNavigationBaseBinding {
    
    
    /**
     * Ids take slots 1 to 3; slot 0 is the container, so 4 is passed to k.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_layout, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.navigation, 3);
    }
    
    public long mDirtyFlags = -1L;
    
    public MainNavigationBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4,
                null, sViewsWithIds));
    }
    
    private MainNavigationBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // The base keeps slot 3 as navigation and slot 0 as containerLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2],
                (BottomNavigationView) bindings[3], (LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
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
            // Sets 0x2L, which is bit 1 or 2; f() only tests for nonzero.
            mDirtyFlags = 0x2L;
        }
        m();
    }
    
    @Override
    public void setViewModel(com.elsavo.experience.ui.home.viewmodel.HomeViewModel vm) {
        // Only stores vm; mDirtyFlags is not touched and m() is not called, so nothing beyond the
        // field changes here.
        this.viewModel = vm;
    }
}
