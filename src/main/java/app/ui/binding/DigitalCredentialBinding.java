/*
 * Concrete binding for a layout with a heading, a help icon and an activate button, and no
 * includes, feeding these views to ActivateCredentialBaseBinding. With no nested bindings, f()
 * depends only on mDirtyFlags, which h() sets to 0x1L and c() resets to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class DigitalCredentialBinding extends ActivateCredentialBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3, and slot 0 is the ConstraintLayout root, which is why 4 is passed
        // as the slot count below.
        sViewsWithIds.put(R.id.digital_credentail_heading, 1);
        sViewsWithIds.put(R.id.hid_help_iv, 2);
        sViewsWithIds.put(R.id.activate_btn, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public DigitalCredentialBinding(d0.m.c bindingComponent, View root) {
        // null takes the place of an includes table because this layout has none.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DigitalCredentialBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        // Cast to ConstraintLayout; a root of any other view type in the layout throws
        // ClassCastException here.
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
