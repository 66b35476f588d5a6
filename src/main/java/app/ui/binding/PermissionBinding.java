/*
 * Binds the permission screen onto BaseContentBinding. One include entry places the toolbar and
 * permission-code layouts inside the view at slot 1, mapBindings fills five slots, and the
 * constructor keeps the two extra containers itself. The lifecycle methods set, test and clear the
 * own bit 0x4, then forward to the toolbar and the permission layout, in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class PermissionBinding extends BaseContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes share the same parent, slot 1's ConstraintLayout. They land in slots 2 and
        // 3 in the order listed, which is the order the constructor casts them:
        // RequestToolbarBinding, then SwitchSettingsBaseBinding.
        sIncludes.setIncludes(1, 
            new String[] {"request_toolbar", "layout_permission_code"},
            new int[] {2, 3},
            new int[] {com.angussystems.ola.R.layout.request_toolbar, com.angussystems.ola.R.layout.layout_permission_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 4);
    }
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    public PermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The status_background_mocker view from slot 4 is what the superclass stores as
        // contentLayout. The 2 is the local field count.
        super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[4]
        , (RequestToolbarBinding) bindings[2]
        , (SwitchSettingsBaseBinding) bindings[3]
        );
        // Slots 0 and 1 are kept here because the superclass has no fields for them. Their tags
        // are cleared right after each assignment.
        this.content = (android.widget.LinearLayout) bindings[0];
        this.content.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.permissionLayout);
        root.setTag(com.angussystems.ola.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's only bit. The two children are invalidated after the lock
                // is released.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        permissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (permissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag first means a request made while the children run starts a new
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(permissionLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
