/*
 * Concrete binding for the confirmation layout. It builds a seven-slot view array with the root in
 * slot 0, passes the cast views to the base, keeps the root, and drives the data-binding runtime
 * with a dirty-flag word. It observes no fields, so onFieldChange refuses every change, and
 * executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class RequestConfirmBindingImpl extends RequestConfirmBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_iv, 1);
        sViewsWithIds.put(R.id.thank_you_tv, 2);
        sViewsWithIds.put(R.id.message_tv, 3);
        sViewsWithIds.put(R.id.view_request_bt, 4);
        sViewsWithIds.put(R.id.create_request_bt, 5);
        sViewsWithIds.put(R.id.return_home_bt, 6);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public RequestConfirmBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RequestConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The order follows the base: confirm image slot 1, create button slot 5, message slot 3,
        // return-home button slot 6, thank-you text slot 2, view button slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[6]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so none can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags completes the pass.
            mDirtyFlags = 0x0L;
        }
    }


}
