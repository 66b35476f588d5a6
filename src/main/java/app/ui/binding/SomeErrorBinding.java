/*
 * Concrete binding for an error layout with an image, a message and a retry button, passed into
 * SomeErrorLayoutBinding. Without includes, h() sets mDirtyFlags to 0x1L, f() returns true while
 * it is nonzero, and c() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class SomeErrorBinding extends SomeErrorLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3, and the root is slot 0, which is why 4 is passed as the slot
        // count below.
        sViewsWithIds.put(R.id.some_error_image, 1);
        sViewsWithIds.put(R.id.some_error_message, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
    }

    public SomeErrorBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SomeErrorBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base constructor as its first view argument, a ConstraintLayout,
        // unlike the other bindings here, which keep slot 0 in a rootLayout field of their own.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // This class declares no rootLayout itself, so the field used here is inherited from its
        // superclass.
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
