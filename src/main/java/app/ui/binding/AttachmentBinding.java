/*
 * Binds a layout with a ConstraintLayout root, a RecyclerView and an image view, and no bound
 * variables. The public constructor gathers the views into an array. The private one passes slots
 * 1 and 2 to ListBaseBinding, keeps slot 0 as rootLayout and calls h(), which marks the binding
 * dirty. c(), f() and h() each touch mDirtyFlags only inside a lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;

public class AttachmentBinding extends ListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public AttachmentBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Builds the binding from the views mapped once by the public constructor.
    private AttachmentBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (AppCompatImageView) bindings[2]);
        // The -1 start value is replaced by 1 when h() runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The slot numbers here match the casts in the private constructor: slot 1 becomes the
        // RecyclerView and slot 2 the image.
        sparseIntArray.put(R.id.attachment_recyclerview, 1);
        sViewsWithIds.put(R.id.image_attachment, 2);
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
