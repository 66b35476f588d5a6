/*
 * Concrete binding for a form with two TextInputLayout and TextInputEditText pairs, a TextView, a
 * divider view and a MaterialButton, handed to TextInputFormBinding. No includes are involved, so
 * the dirty state is the single field mDirtyFlags: all ones after field initialization, 0x1L after
 * the constructor's h() call, and 0 after c().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MinorDetailsBinding extends TextInputFormBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 3 are cast to TextInputLayout and slots 2 and 4 to TextInputEditText; slots
        // 5 to 7 are cast to TextView, View and MaterialButton.
        sViewsWithIds.put(R.id.layout_minor_et_first_name, 1);
        sViewsWithIds.put(R.id.et_minor_first_name, 2);
        sViewsWithIds.put(R.id.layout_minor_et_last_name, 3);
        sViewsWithIds.put(R.id.et_minor_last_name, 4);
        sViewsWithIds.put(R.id.et_minor_relation, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.minor_parent_button, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public MinorDetailsBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MinorDetailsBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6, the divider, goes
        // first as a plain View.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[5]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (MaterialButton) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called from the constructor, so a new binding starts with mDirtyFlags at 0x1L and f()
        // returns true until c() runs.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
