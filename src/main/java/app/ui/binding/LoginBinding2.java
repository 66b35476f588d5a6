/*
 * Binds the login layout and wires one behavior: once an OAuthViewModel is set, a click on the
 * root container installs a multi-tap touch listener taken from that view model. setItem stores
 * the item and sets dirty bit 1, h sets bit 2, and c takes and clears the flags under the lock,
 * then attaches or clears the container's click listener when either bit was set. A single
 * ItemClickListener is created when first needed and reused afterwards, with its item replaced
 * each time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

import app.ui.oauth.viewmodel.OAuthViewModel;
import app.touch.MultiTapTouchListener;

public class LoginBinding2 extends LoginBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_iv, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.layout_image, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.login_progress, 5);
    }

    public ItemClickListener clickListner;
    public long mDirtyFlags = -1L;

    public LoginBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0], the root, becomes container, and bindings[1], powered_by_iv, becomes
        // poweredByIv; slots 2 and 3 fill the parameters that the base discards.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (MaterialButton) bindings[4],
                (ProgressBar) bindings[5],
                (ImageView) bindings[1]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);

        h();
    }


    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        m();
    }


    @Override
    public void c() {
        // Copies the flags and zeroes them in one locked step; everything below works only from
        // the copy.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemClickListener itemClickListner = null;
        OAuthViewModel item = this.item;
        // Mask 3 covers bit 1 from setItem and bit 2 from h. Example: after construction the flags
        // are 2, setItem makes them 3, and this pass builds the listener around the item. With a
        // null item the listener stays null.
        if ((mDirtyFlags & 3L) != 0L && item != null) {
            itemClickListner = this.clickListner;
            if (itemClickListner == null) {
                itemClickListner = new ItemClickListener();
                this.clickListner = itemClickListner;
            }
            itemClickListner.item = item;
        }
        if ((mDirtyFlags & 3L) != 0L) {
            // When the item was null, this sets a null listener, which removes any earlier click
            // handler from the container.
            this.container.setOnClickListener(itemClickListner);
        }
    }

    @Override
    public void setItem(final OAuthViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(9);
        m();
    }

    /**
     * Each click replaces the clicked view's touch listener with a new MultiTapTouchListener built
     * from the item's multiTouchListener, so later touches on that view go to it.
     */
    public static class ItemClickListener implements View.OnClickListener {
        public OAuthViewModel item;

        @Override
        public void onClick(View view) {
            OAuthViewModel auth = this.item;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
            // If multiTouchListener is unset, Kotlin's uninitialized-property exception is thrown,
            // so the view model must have it assigned before the first click.
            MultiTapTouchListener.OnMultiTapListener loginLeftBtnClickListener = auth.multiTouchListener;
            if (loginLeftBtnClickListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("multiTouchListener");
                throw null;
            }
            view.setOnTouchListener(new MultiTapTouchListener(loginLeftBtnClickListener));
        }
    }
}
