/*
 * Binds a five-view layout: the views found for the ids in sViewsWithIds are cast and passed to
 * the StatusHeaderBinding superclass, and the root is tagged with this binding. With no bound
 * variables, c(), f() and h() only clear, test and set one dirty flag, and h() then calls
 * super.m().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class ProfileBinding2 extends StatusHeaderBinding {

    /**
     * Slot 1 is cast as an ImageView, 2, 4 and 5 as TextViews, and 3 as a Guideline.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture, 1);
        sViewsWithIds.put(R.id.name_initial, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.profile_name_tv, 4);
        sViewsWithIds.put(R.id.profile_location_tv, 5);
    }

    public ProfileBinding2(d0.m.c bindingComponent, View root) {
        // 6 is one more than the highest slot, 5, that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private ProfileBinding2(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 3 comes first
        // and slot 1 last, so any new view must be inserted where that constructor expects it.
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Run after the view fields are set, so the first dirty flag follows a fully built
        // binding.
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        // Reports pending work while mDirtyFlags is non-zero: -1 before h(), 0x1 after it, 0 after
        // c().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.m();
    }
}
