/*
 * Concrete binding for the business selection layout. mapBindings collects the views into an array
 * by slot, the slots are cast and handed to the base constructor, and a dirty-flag word tells the
 * data-binding runtime when a bind pass is owed. The layout has no bound expressions, so
 * executeBindings only clears the flags. The order is mapBindings, then the base constructor, then
 * tagging the root, then invalidateAll, which schedules the first bind pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BusinessSelectBindingImpl extends BusinessSelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // eight ids take slots 1 to 8 and mapBindings is asked for nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_view, 1);
        sViewsWithIds.put(R.id.et_search_view_text, 2);
        sViewsWithIds.put(R.id.layout_empty_list_holder, 3);
        sViewsWithIds.put(R.id.tv_authorized_text, 4);
        sViewsWithIds.put(R.id.business_picture, 5);
        sViewsWithIds.put(R.id.progress_circular_latest, 6);
        sViewsWithIds.put(R.id.rv_business_selection, 7);
        sViewsWithIds.put(R.id.business_cancel_btn, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, the
     * full-rebind bit for a binding with no observed fields.
     */
    public long mDirtyFlags = -1L;

    public BusinessSelectBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here must equal the highest slot in sViewsWithIds plus one; the null argument
        // means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BusinessSelectBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Each cast relies on the slot numbers above; for example, slot 8 is business_cancel_btn,
        // cast to MaterialButton, and slot 0 is the root, passed as rootLayout. Changing a slot
        // without changing its index here breaks the cast at runtime.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[8]
                , (ImageView) bindings[5]
                , (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
        );
        // Clears the tag that mapBindings used to find the root, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it later from the view
        // alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only read or written under this object's lock, so invalidateAll and
        // executeBindings cannot interleave on it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a bind pass is still owed; right after construction this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound in this layout, so clearing the flags is the whole bind pass.
            mDirtyFlags = 0x0L;
        }
    }

}
