/*
 * Binds the add-minor screen layout. A static table gives each child view id a slot, the public
 * constructor collects the root's views into an array, and the private constructor casts slots 1
 * to 3 into the RecyclerBaseBinding fields. mDirtyFlags is shared by h(), f() and c(): h() sets it
 * to 1, f() returns true while it is nonzero, and c() sets it back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class AddMinorBindingImpl extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addminor_heading, 1);
        sViewsWithIds.put(R.id.minor_recycler_view, 2);
        sViewsWithIds.put(R.id.add_minor_button, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Whether the views and values have changed
    public long mDirtyFlags = -1;

    public AddMinorBindingImpl(@NonNull d0.m.c bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot the private constructor reads, 3; slot 0
        // is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the root, indexed as in sViewsWithIds
    private AddMinorBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (button, heading, list), so the slots go
        // in as 3, 1, 2 rather than in table order.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // h() runs only after every field is assigned, so a new binding starts with mDirtyFlags at
        // 1.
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
}
