/*
 * Binds a layout with two text views to typed fields. The public constructor gets an object array
 * from ViewDataBinding.k using the id table below, and the private constructor casts slots of that
 * array into the CardInfoBinding fields and the root field. One long of dirty flags is read and
 * written only under this object's monitor: h sets it, f tests it and c zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class CardCodeBinding extends CardInfoBinding {

    /**
     * Maps each view id to the array slot the private constructor reads it from: card_code is slot
     * 1, passed on as cardCode, and card_id is slot 2, passed as cardId. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_code, 1);
        sViewsWithIds.put(R.id.card_id, 2);
    }

    /**
     * Starts at -1, with every bit set, so f reports dirty before anything runs. The constructor's
     * call to h replaces it with 0x1, which is still non-zero, and only c brings it to 0.
     */
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public CardCodeBinding(d0.m.c bindingComponent, View root) {
        // The 3 passed here matches the slots the private constructor reads, 0 to 2; an entry at
        // slot 3 in sViewsWithIds would need this raised too.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings holds the mapped views, the root at index 0
    private CardCodeBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code that holds only
        // the view can get it back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every final field is assigned, so anything h reaches sees a complete
        // object.
        h();
    }

    // marks the bindings dirty and requests a rebind
    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }

    // whether any binding is still dirty
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
