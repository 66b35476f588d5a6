/*
 * Binds a notification dialog by casting an eight-slot view array from k(), with index 0 being the
 * ConstraintLayout root, into the parent NotificationDialogBinding constructor. It then tags the
 * inflated view with this binding. dirtyFlags, accessed under this object's lock, is the only
 * changing field: h() sets it to 1 and calls m(), f() returns true for any non-zero value, and c()
 * sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class NotificationDialogBindingImpl extends NotificationDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_notification_type, 1);
        sViewsWithIds.put(R.id.tv_notification_user_name, 2);
        sViewsWithIds.put(R.id.tv_notification_message_start, 3);
        sViewsWithIds.put(R.id.tv_notification_message_business, 4);
        sViewsWithIds.put(R.id.tv_notification_message_end, 5);
        sViewsWithIds.put(R.id.tv_notification_message_approved, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public NotificationDialogBindingImpl(d0.m.c bindingComponent, View view) {
        this(bindingComponent, view, k(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private NotificationDialogBindingImpl(d0.m.c bindingComponent, View view, Object[] bindings) {
        // The close button in slot 7 comes first. The messages follow as approved (6), business
        // (4), end (5) and start (3), then the user name (2). This is the parent's parameter
        // order, not the order of sViewsWithIds.
        super(bindingComponent, view, 0, (MaterialButton) bindings[7], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
