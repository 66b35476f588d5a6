/*
 * Binds a minor-profile screen, with an ExpandableListView and an add image, to MenuListBinding
 * from a three-slot array returned by k(). It then tags the inflated view with this binding. h()
 * sets dirtyFlags to 1 and calls m(), f() reports whether it is non-zero, and c() clears it, all
 * under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.angussystems.ola.R;

public class ProfileMinorInfoBindingImpl extends MenuListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_minor_info, 1);
        sViewsWithIds.put(R.id.iv_add_minor_profile, 2);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ProfileMinorInfoBindingImpl(d0.m.c bindingComponent, View view) {
        this(bindingComponent, view, k(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private ProfileMinorInfoBindingImpl(d0.m.c bindingComponent, View view, Object[] bindings) {
        // The add image in slot 2 comes before the list in slot 1, following the parent
        // constructor's parameter order.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ExpandableListView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
