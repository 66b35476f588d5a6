/*
 * Fills the TenantSuiteBaseBinding fields with six views taken from a 6-slot array: an ImageView,
 * a ConstraintLayout and four TextViews. The private constructor tags the root with this binding
 * and then calls h(). After that, c(), f() and h() clear, test and set the single mDirtyFlags
 * value under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class CheckInStatusBinding extends TenantSuiteBaseBinding {
    
    
    /**
     * Ids take slots 1 to 5; slot 0, cast to ConstraintLayout below, has no entry here, and the
     * count of 6 passed to k covers slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status_icon, 1);
        sViewsWithIds.put(R.id.tv_person_name, 2);
        sViewsWithIds.put(R.id.tv_check_in_status, 3);
        sViewsWithIds.put(R.id.tv_establishment_name, 4);
        sViewsWithIds.put(R.id.tv_status_comment, 5);
    }
    
    public long mDirtyFlags = -1L;
    
    public CheckInStatusBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6,
                null, sViewsWithIds));
    }
    
    private CheckInStatusBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 0 goes second and slot 3 comes
        // before slots 4, 2 and 5.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        // Only the plain tag is cleared; the keyed R.id.dataBinding tag is set on root on the next
        // line.
        this.linerLayoutTenant.setTag(null);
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
            // Sets the value to 0x1L, so f() reports true until c() stores 0.
            mDirtyFlags = 0x1L;
        }
        m();
    }
}
