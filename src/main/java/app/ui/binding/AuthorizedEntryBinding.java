/*
 * Binds the layout whose ids are listed in sViewsWithIds: the views in slots 1 to 3 go to the
 * RecyclerListBinding2 superclass, and the root view is tagged with this binding under
 * R.id.dataBinding. This class declares no bound variables, so its c(), f() and h() only manage
 * one dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class AuthorizedEntryBinding extends RecyclerListBinding2 {

    /**
     * Slot numbers match the constructor's casts: 1 is the heading TextView, 2 the RecyclerView
     * and 3 the MaterialButton, with slot 0 the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so f() would report changes before h() runs; h() replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authorized_entry_heading, 1);
        sViewsWithIds.put(R.id.authorized_recycler_view, 2);
        sViewsWithIds.put(R.id.authorized_entry_btn, 3);
    }

    public AuthorizedEntryBinding(d0.m.c bindingComponent, View root) {
        // 4 is one more than the highest slot the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private AuthorizedEntryBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears only the plain tag; the keyed tag set on the next line is separate, so the
        // binding stays reachable from the root view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the flag is set only after every view field has been assigned.
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.m();
    }
}
