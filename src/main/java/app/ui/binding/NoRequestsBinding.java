/*
 * Binds a no-requests status layout: a ConstraintLayout with an image and two messages, and no
 * bound variables. The class extends StatusBaseBinding rather than NoRequestsBaseBinding, hands
 * slots 0 to 3 to it and tags contentLayout with null. h() sets mDirtyFlags to 1, c() clears it
 * and f() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class NoRequestsBinding extends StatusBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public NoRequestsBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Builds the binding from the views mapped once by the public constructor.
    private NoRequestsBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3 line up with the ImageView and the two TextView casts in the private
        // constructor.
        sparseIntArray.put(R.id.iv_no_request_image, 1);
        sViewsWithIds.put(R.id.tv_no_requests_message, 2);
        sViewsWithIds.put(R.id.tv_submit_request_message, 3);
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        m();
    }
}
