/*
 * Binds the toolbar layout onto RequestToolbarBinding. Nine views are found by id into slots 1 to
 * 9, the root RelativeLayout sits in slot 0, and all ten are passed to the superclass in its
 * parameter order. There are no includes or variables, so the lifecycle methods only manage one
 * dirty bit. Layouts such as the permission, date-filter and reservations screens include this
 * toolbar as a child binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.angussystems.ola.R;

public class ToolbarBinding2 extends RequestToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_left_ll, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.logo_btn, 3);
        sViewsWithIds.put(R.id.toolbar_center_ll, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.toolbar_right_ll, 6);
        sViewsWithIds.put(R.id.iv_toolbar, 7);
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(R.id.tv_custom, 9);
    }

    public ToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine id entries plus the root at slot 0. The include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 2 (btn_back) goes first, the two image
        // buttons from slots 8 and 7 come next, and the root from slot 0 goes last.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        );
        this.toolbarRoot.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding, including when a parent layout
        // includes it.
        root.setTag(com.angussystems.ola.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. A parent's invalidateAll reaches here and sets it again.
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
            // Nothing is bound to the views, so clearing the flag is all a parent's
            // executeBindingsOn achieves here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
