/*
 * Binds a handbook list item whose layout has no includes and no variables. mapBindings fills
 * three slots: slot 0 becomes container, and slots 1 and 2 become the indicator image and parent
 * text passed to StatusItemBaseBinding. The lifecycle methods only set, test and clear one dirty
 * bit, so executeBindings writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.angussystems.ola.R;

public class HandbookItemBinding extends StatusItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_indicator, 1);
        sViewsWithIds.put(R.id.tv_handbook_parent, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public HandbookItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The include table is null because this layout includes nothing. The slot count 3 is one
        // more than the highest id index, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HandbookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(com.angussystems.ola.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. executeBindings resets it to zero without touching any
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
