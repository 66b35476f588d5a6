/*
 * Builds a permission settings binding on SwitchSettingsBaseBinding. The table maps ten view ids
 * to slots 1 to 10, the public constructor collects them from the root, and the private
 * constructor casts each slot to the view type the superclass expects. There are no included
 * bindings or data values, so h(), f() and c() only set, test and clear mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class PermissionBindingImpl extends SwitchSettingsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permission_txt, 1);
        sViewsWithIds.put(R.id.permission_inner_layout, 2);
        sViewsWithIds.put(R.id.ble_permission, 3);
        sViewsWithIds.put(R.id.bluetooth_swtch, 4);
        sViewsWithIds.put(R.id.divider_bluetooth, 5);
        sViewsWithIds.put(R.id.location_layout, 6);
        sViewsWithIds.put(R.id.location_swtch, 7);
        sViewsWithIds.put(R.id.divider_location, 8);
        sViewsWithIds.put(R.id.next_btn, 9);
        sViewsWithIds.put(R.id.v_progress_circular, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Whether the views and values have changed
    public long mDirtyFlags = -1;

    public PermissionBindingImpl(@NonNull d0.m.c bindingComponent, @NonNull View root) {
        // 11 covers slot 0, the root ConstraintLayout, plus slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the root, indexed as in sViewsWithIds
    private PermissionBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Superclass order gives the slots 3, 4, 5, 8, 6, 7, 9, 2, 1, 10: each switch follows its
        // row, both dividers come before the location row, and then come the next button, inner
        // layout, text and progress bar.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[10]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }
    @Override
    public void h() {
        synchronized(this) {
                // Any nonzero value keeps f() true; within this class only c() sets it back to 0.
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
