/*
 * Binds the success layout. The table maps six view ids to slots 1 to 6, the root ConstraintLayout
 * takes slot 0, and the private constructor hands the six views to HidSuccessBinding2, which keeps
 * only the close view. h() sets mDirtyFlags to 1 and calls m(), f() returns true while the flags
 * are nonzero, and c() sets them to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class HidSuccessBindingImpl extends HidSuccessBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.title_success, 2);
        sViewsWithIds.put(R.id.tv_hid_success_msg, 3);
        sViewsWithIds.put(R.id.iv_card, 4);
        sViewsWithIds.put(R.id.tv_hid_success_detailed, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Whether the views and values have changed
    public long mDirtyFlags = -1;

    public HidSuccessBindingImpl(@NonNull d0.m.c bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot read, 6.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the root, indexed as in sViewsWithIds
    private HidSuccessBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, 1, 4, 2, 6, 5, 3; slot 6, the tv_close view, is
        // the one stored as closeButton.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }
    @Override
    public void h() {
        synchronized(this) {
                // 1 is the only value h() sets; any nonzero value makes f() return true until c()
                // runs.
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
}
