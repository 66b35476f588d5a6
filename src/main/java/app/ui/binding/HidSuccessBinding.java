/*
 * Binds a success screen that embeds one included toolbar layout. The static tables register that
 * include and the views that carry ids. The constructor passes five slots to
 * HandbookHeaderBaseBinding and keeps the root and card container itself. c(), h() and f() act on
 * this binding's flags and then on the toolbar binding, so both are flagged, cleared and checked
 * as one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class HidSuccessBinding extends HandbookHeaderBaseBinding {

    @Nullable
    public static final ViewDataBinding.c sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the count passed to ViewDataBinding.k and covers slots 0 to 6.
        sIncludes = new ViewDataBinding.c(7);
        // The first argument, 1, is the slot kept as cardContainer; the 2 in the first int array
        // is the slot cast to RequestToolbarBinding.
        sIncludes.a( 1, new String[] {"request_toolbar"}, new int[] {2}, new int[] {R.layout.request_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 3 to 6, after the root, the card container and the toolbar.
        sViewsWithIds.put(R.id.status_background_mocker, 3);
        sViewsWithIds.put(R.id.tv_hid_success_msg, 4);
        sViewsWithIds.put(R.id.iv_card, 5);
        sViewsWithIds.put(R.id.tv_hid_success_detailed, 6);
    }
    @NonNull
    public final LinearLayout cRoot;
    @NonNull
    public final ConstraintLayout cardContainer;
    public long mDirtyFlags = -1L;
    public HidSuccessBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private HidSuccessBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // The local field count 1 equals the single include; arguments follow the superclass's
        // order, not slot order.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[3],
                (RequestToolbarBinding) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4]);
        this.cRoot = (LinearLayout) bindings[0];
        this.cRoot.setTag(null);
        // Unlike the views sent to the superclass, the card container is kept as a field here, and
        // its tag is cleared like cRoot's.
        this.cardContainer = (ConstraintLayout) bindings[1];
        this.cardContainer.setTag(null);
        // The included toolbar binding is pointed back at this one.
        if (this.toolbarLayout != null) {
            this.toolbarLayout.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Own flags are cleared under the lock before d() is called on the toolbar binding.
        toolbarLayout.d();
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x2 is the only bit set, so f() returns true until c() clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's h() runs before this binding's m().
        toolbarLayout.h();
        m();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when own flags are zero; a dirty toolbar alone makes the whole screen
        // report true.
        if (toolbarLayout.f()) {
            return true;
        }
        return false;
    }
}
