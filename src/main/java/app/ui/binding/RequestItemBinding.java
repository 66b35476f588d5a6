/*
 * Binds a ConstraintLayout root, two ImageViews and five TextViews into RequestItemBaseBinding
 * from an 8-slot array built from sViewsWithIds. The constructor clears the plain tag on
 * rootLayout, stores this binding under R.id.dataBinding on the root and calls h(). mDirtyFlags
 * then records the dirty state, set by h(), tested by f() and cleared by c() under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class RequestItemBinding extends RequestItemBaseBinding {
    
    
    /**
     * Slots 1 to 7 hold the id-bearing views, and 8 is passed to k to cover slot 0, the
     * ConstraintLayout, as well.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_request_type_item, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.tv_work_order_ref_number, 3);
        sViewsWithIds.put(R.id.tv_work_order_status, 4);
        sViewsWithIds.put(R.id.tv_requester_name, 5);
        sViewsWithIds.put(R.id.tv_request_date, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }
    
    public long mDirtyFlags = -1L;
    
    public RequestItemBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 8,
                null, sViewsWithIds));
    }
    
    private RequestItemBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slot 7, keyed to imageView2, goes first and slot 0 last, following the base class
        // parameter order, so a renumbered id must be moved here too.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (ConstraintLayout) bindings[0]);
        // Clears the plain tag; the keyed tag on root is independent of it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.h();
    }
    
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void h() {
        synchronized(this) {
            // Overwrites the flags with 0x1L, so f() returns true until c() runs.
            mDirtyFlags = 0x1L;
        }
        m();
    }
}
