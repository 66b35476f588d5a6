/*
 * Binds a health item layout with an icon, a text view and a divider to the fields of
 * HealthAssessmentItemBinding. The private constructor casts the slots of the array from
 * ViewDataBinding.k and hands the root at slot 0 to the parent as rootLayout, with no root field
 * of its own. It then tags the root and calls h. Dirty state is one long under this object's lock,
 * which h sets, f tests and c clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class HealthSelectMinorBinding extends HealthAssessmentItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_health_assessment is slot 1, tv_select_minor is slot 2 and divider is slot 3.
        sViewsWithIds.put(R.id.iv_health_assessment, 1);
        sViewsWithIds.put(R.id.tv_select_minor, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public long mDirtyFlags = -1L;

    public HealthSelectMinorBinding(d0.m.c bindingComponent, View root) {
        // The 4 covers the root at slot 0 and slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the mapped views, the root at index 0
    private HealthSelectMinorBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // The divider at slot 3 goes first, as the plain View parameter. Slot 0 goes last, as the
        // ConstraintLayout that the parent stores in rootLayout.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // rootLayout is already set by the parent constructor, which is why it can be used here
        // without being assigned in this class.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    // marks the bindings dirty and requests a rebind
    @Override
    public void h() {
        synchronized (this) {
            // 0x1 is non-zero, so f reports pending work until c runs.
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
