/*
 * Ties the activation screen's views to a binding object. The public constructor gets an
 * eight-slot view array from k(). The private one casts the slots, hands them to the parent
 * binding and tags the view with this binding. dirtyFlags, guarded by this object's lock, is the
 * only changing state: h() sets it to 1 and calls m(), f() reports any non-zero value, and c()
 * zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.hid.view.InviteCodeEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ActivationBindingImpl extends InviteCodeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activation_txt, 1);
        sViewsWithIds.put(R.id.text_input_layout, 2);
        sViewsWithIds.put(R.id.et_activation_code, 3);
        sViewsWithIds.put(R.id.error_txt, 4);
        sViewsWithIds.put(R.id.activate_button, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.v_progress_circular, 7);
    }
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's call to h() replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    public ActivationBindingImpl(d0.m.c bindingComponent, View view) {
        this(bindingComponent, view, k(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private ActivationBindingImpl(d0.m.c bindingComponent, View view, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, so slot 5 is passed first and
        // slot 1 second. Adding a view means editing both sViewsWithIds and this call.
        super(bindingComponent, view, 0, (MaterialButton) bindings[5], (TextView) bindings[1], (MaterialButton) bindings[6], (TextView) bindings[4], (InviteCodeEditText) bindings[3], (TextInputLayout) bindings[2], (ProgressBar) bindings[7]);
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
