/*
 * Binds a business list row. The static id table assigns slots 1 to 3 to the name text, address
 * text and selection icon in the array returned from ViewDataBinding.k. The constructor sends all
 * four slots, including the root at 0, to BusinessItemBaseBinding. c(), h() and f() manage one
 * dirty-flag word under the instance lock.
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

public class BusinessItemBinding extends BusinessItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to the slots the constructor casts from; the count 4 passed to
        // ViewDataBinding.k is one more than the highest slot, 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_name_list_tv, 1);
        sViewsWithIds.put(R.id.business_address_list_tv, 2);
        sViewsWithIds.put(R.id.iv_business_selection, 3);
    }
    public long mDirtyFlags = -1L;
    public BusinessItemBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private BusinessItemBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slot 0, the row's root ConstraintLayout, goes to the superclass's root field instead of
        // a field here.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0]);
        // this.root is the field set from slot 0, while the bare root on the next line is the
        // constructor's View parameter, so the two lines touch different variables.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so it overwrites the initial -1 with 0x1 and then calls m().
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
            // Any nonzero value, including the -1 left if h() had not run, counts as dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
