/*
 * Binds a titled list item with an icon, a text and a divider, without includes or variables. Slot
 * 0 becomes container, and slots 1 to 3 go to PostItemBaseBinding. The lifecycle methods only
 * manage one dirty bit, so binding writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.angussystems.ola.R;

public class TitleItemBinding extends PostItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_title_one, 1);
        sViewsWithIds.put(R.id.item_tv_title_one, 2);
        sViewsWithIds.put(R.id.divider_help, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id entries at indices 1 to 3. No include table is
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows PostItemBaseBinding's parameters, not index order: the divider in slot 3
        // comes first, then the image in slot 1 and the text in slot 2.
        super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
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
                // 0x1 is the only bit. executeBindings resets it without touching any view.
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
