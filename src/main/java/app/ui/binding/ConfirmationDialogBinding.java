/*
 * Builds the RequestListBaseBinding fields for a layout of two MaterialButtons, an ImageView, two
 * LinearLayouts and two TextViews. The views come from a 7-slot array built from sViewsWithIds.
 * The constructor tags the root with this binding and calls h(), and mDirtyFlags is then set,
 * tested and cleared by h(), f() and c() under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class ConfirmationDialogBinding extends RequestListBaseBinding {
    
    
    /**
     * Slots 1 to 6 belong to the ids here; the 7 passed below leaves room for slot 0, a
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.tv_confirmation_message, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.btn_yes, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    
    public long mDirtyFlags = -1L;
    
    public ConfirmationDialogBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7,
                null, sViewsWithIds));
    }
    
    private ConfirmationDialogBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Both buttons come first, slot 6 before slot 5, and slots 0 and 1 are both cast to
        // LinearLayout, so a swapped pair still compiles; mirror any change to the id map here.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[5],
                (ImageView) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the plain tag; the binding itself is stored under the keyed tag on root next.
        this.btmngLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.h();
    }
    
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void h() {
        synchronized(this) {
            // Overwrites the value with 0x1L before calling m() outside the lock.
            mDirtyFlags = 0x1L;
        }
        m();
    }
}
