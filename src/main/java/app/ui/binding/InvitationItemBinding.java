/*
 * Concrete binding for an invitation card row: name, email and phone text, accept and decline
 * images and a divider, over a constraint-layout root. The public constructor has
 * ViewDataBinding.mapBindings fill seven slots, and the private one casts those slots into the
 * superclass fields. After that, h, f and c only set, test and clear the dirty-flag word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class InvitationItemBinding extends CardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, found by tag,
        // and slots 1 to 6 are these ids, so mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.iv_accept, 2);
        sViewsWithIds.put(R.id.iv_decline, 3);
        sViewsWithIds.put(R.id.tv_user_email, 4);
        sViewsWithIds.put(R.id.tv_user_phone, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public InvitationItemBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InvitationItemBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6], (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was located by its binding tag rather than an id, so the tag is cleared once
        // mapping is done.
        this.mRoot.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance for that view.
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs right after super(...) returns, so the h() call at the end of the
     * constructor replaces this all-ones value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
