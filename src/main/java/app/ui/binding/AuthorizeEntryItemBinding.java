/*
 * Ties one list-item layout to typed view fields and tracks whether it needs work. The static id
 * table names which views get slots in the array returned from ViewDataBinding.k. The private
 * constructor casts slots 1 to 3 into the superclass and keeps slot 0 as cRoot. c(), h() and f()
 * share a single dirty-flag word, read and written under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class AuthorizeEntryItemBinding extends ProfileHeaderBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view is cast from in the private constructor; slot 0
        // is the root and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authorize_entry_list_item, 1);
        sViewsWithIds.put(R.id.authorize_entry_list_address, 2);
        sViewsWithIds.put(R.id.iv_authorize_entry, 3);
    }
    @NonNull
    public final ConstraintLayout cRoot;
    /**
     * Starts with every bit set; the constructor's closing h() call narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public AuthorizeEntryItemBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot used, 3.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private AuthorizeEntryItemBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ImageView) bindings[3]);
        this.cRoot = (ConstraintLayout) bindings[0];
        this.cRoot.setTag(null);
        // The root view carries this binding under the dataBinding tag key, so code holding only
        // the view can reach it with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, and replaces the initial -1 with 0x1 before
        // calling m().
        h();
    }
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
            // The lock is held only to read the flags; any nonzero value, including the initial
            // -1, counts as dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
