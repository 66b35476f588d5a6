/*
 * Binds a carousel item layout to typed fields. Ids for the card, a circular progress bar and an
 * image map to slots of the array from ViewDataBinding.k. The private constructor casts those
 * slots into CarouselCardBinding's parameters and keeps the RelativeLayout root itself. Dirty
 * state is one long under this object's lock, which h sets to a non-zero value, f checks and c
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.card.MaterialCardView;

public class CarouselBinding extends CarouselCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the card, slot 2 the progress bar and slot 3 the image view; slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.progress_circular, 2);
        sViewsWithIds.put(R.id.carousel_iv, 3);
    }

    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout rootLayout;

    public CarouselBinding(d0.m.c bindingComponent, View root) {
        // The 4 covers slots 0 to 3, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the mapped views, the root at index 0
    private CarouselBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow CarouselCardBinding's parameter order, not slot order: slot 3, the
        // image, goes in before slot 2, the progress bar. Swapping them would throw
        // ClassCastException on the casts.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[2]
        );
        // The root is slot 0 and stays in this class as rootLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    // marks the bindings dirty and requests a rebind
    @Override
    public void h() {
        synchronized (this) {
            // 0x1 is non-zero, so f returns true until c runs.
            mDirtyFlags = 0x1L;
        }
        m();
    }

    // whether any binding is still dirty
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
