/*
 * Binds a pop-up menu with four buttons to a HeroViewModel. Calling bindState, or setVariable with
 * id 8, stores the model, marks bit 0x1 and requests a rebind. executeBindings then hands each
 * button a click listener that forwards taps to the model's listener. Each of the four listener
 * objects is created once and refilled with the newest model, while a null model clears the click
 * listeners of all four buttons. The dirty flags are read and cleared under the object's lock;
 * listener creation happens outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.portal.login.HeroViewModel;
import com.angussystems.ola.R;

public class PopUpMenuBinding extends PopUpMenuBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the menu container is found by id (slot 5). Slots 1 to 4 are the buttons, which
        // mapBindings finds by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.pop_up_menu_ll, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public SecondaryClickListener mStateTryAgainButton;
    /**
     * These listener fields start null, are filled lazily by executeBindings and are then reused
     * for every later model.
     */
    @Nullable
    public PrimaryClickListener mStateTermsButton;
    @Nullable
    public TertiaryClickListener mStateDeleteButton;
    @Nullable
    public QuaternaryClickListener mStateViewReceiptButton;

    public PopUpMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private PopUpMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clears the binding tags on the four buttons now that mapBindings has located them.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and bit 0x1 for a state change; both fall
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the state variable, and a non-null value that is not a HeroViewModel throws
        // ClassCastException. Any other id returns false without storing anything.
        if (8 == variableId) {
            bindState((HeroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindState(@Nullable HeroViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8 before scheduling the rebind that applies the new
        // model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeroViewModel state = mState;
        SecondaryClickListener stateTryAgainButton = null;
        PrimaryClickListener stateTermsButton = null;
        TertiaryClickListener stateDeleteButton = null;
        QuaternaryClickListener stateViewReceiptButton = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are rebuilt.
        // After bindState alone the flags are 0x1 and the same branch runs. With a null state all
        // four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // the listeners are created once and reused for each new state
                    stateTryAgainButton = ((mStateTryAgainButton == null) ? (mStateTryAgainButton = new SecondaryClickListener()) : mStateTryAgainButton).setValue(state);
                    stateTermsButton = ((mStateTermsButton == null) ? (mStateTermsButton = new PrimaryClickListener()) : mStateTermsButton).setValue(state);
                    stateDeleteButton = ((mStateDeleteButton == null) ? (mStateDeleteButton = new TertiaryClickListener()) : mStateDeleteButton).setValue(state);
                    stateViewReceiptButton = ((mStateViewReceiptButton == null) ? (mStateViewReceiptButton = new QuaternaryClickListener()) : mStateViewReceiptButton).setValue(state);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first button gets try again, the second view receipt, the third terms and the
            // fourth delete; null listeners clear any earlier ones.
            this.firstButton.setOnClickListener(stateTryAgainButton);
            this.secondButton.setOnClickListener(stateViewReceiptButton);
            this.thirdButton.setOnClickListener(stateTermsButton);
            this.fourthButton.setOnClickListener(stateDeleteButton);
        }
    }
    // Listener Stub Implementations

    public static class QuaternaryClickListener implements View.OnClickListener{
        public HeroViewModel value;
        @Override
        public void onClick(View view) {
            // value is non-null whenever this object is attached, because executeBindings only
            // calls setValue with a non-null state.
            this.value.listener.onViewReceipt();
        }

        /**
         * Stores the model and returns this, or null for a null model, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public QuaternaryClickListener setValue(HeroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    }
    /**
     * Same pattern as above, forwarding taps to onDelete.
     */
    public static class TertiaryClickListener implements View.OnClickListener{
        public HeroViewModel value;
        @Override
        public void onClick(View view) {
            this.value.listener.onDelete();
        }

        public TertiaryClickListener setValue(HeroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    }
    /**
     * Same pattern, forwarding taps to onTerms.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        public HeroViewModel value;
        @Override
        public void onClick(View view) {
            this.value.listener.onTerms();
        }

        public PrimaryClickListener setValue(HeroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    }
    /**
     * Same pattern, forwarding taps to onTryAgain.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        public HeroViewModel value;
        @Override
        public void onClick(View view) {
            this.value.listener.onTryAgain();
        }

        public SecondaryClickListener setValue(HeroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
