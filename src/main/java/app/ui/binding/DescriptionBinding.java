/*
 * Binds a description form: an EditText plus two labels under a ConstraintLayout root. The private
 * constructor casts slots 1 to 3 for DescriptionBaseBinding, so descriptionError comes from slot 3
 * and the edit text from slot 1. h() sets mDirtyFlags to 2. c() then reads and clears the flags
 * under the lock and, when flag value 1 or 2 is set, passes the edit text and null to d0.j.b.f.R.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class DescriptionBinding extends DescriptionBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public DescriptionBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Builds the binding from the views mapped once by the public constructor.
    private DescriptionBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (EditText) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.descriptionEditText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.description_error, 3);
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers the flag values 1 and 2; after h() the flags are 2, and 2 & 3 = 2, so this
        // branch runs.
        if ((dirtyFlags & 3) != 0) {
            d0.j.b.f.R(this.descriptionEditText, null);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        m();
    }
}
