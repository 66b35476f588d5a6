/*
 * Fills the location-change binding from a twenty-slot view array that k() returns when given both
 * sIncludes and sViewsWithIds. Slots 4 to 7 are cast to the nested toolbar, no-internet, error and
 * no-data bindings, and each non-null one gets this binding in its m field. h(), f() and c() each
 * handle this binding's dirtyFlags under its lock first. They then call into the four nested
 * bindings, always in the order toolbar, no-internet, error, no-data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class LocationBindingImpl extends LocationBinding2 {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c(20);
        // The first numbers, 0 to 3, match the root and the LinearLayouts read from slots 1 to 3.
        // Each int array names the slot later cast to that include's binding, here 4 for
        // requestToolbar.
        sIncludes.a(0, new String[]{"request_toolbar"}, new int[]{4}, new int[]{R.layout.request_toolbar});
        sIncludes.a(1, new String[]{"layout_no_internet"}, new int[]{5}, new int[]{R.layout.layout_no_internet});
        sIncludes.a(2, new String[]{"layout_some_error"}, new int[]{6}, new int[]{R.layout.layout_some_error});
        sIncludes.a(3, new String[]{"layout_no_data"}, new int[]{7}, new int[]{R.layout.layout_no_data});
        // Ids start at slot 8, after every include slot, so no slot is claimed by both tables.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.view_main, 9);
        sViewsWithIds.put(R.id.location_view, 10);
        sViewsWithIds.put(R.id.lbl_building, 11);
        sViewsWithIds.put(R.id.spn_building, 12);
        sViewsWithIds.put(R.id.lbl_floor, 13);
        sViewsWithIds.put(R.id.spn_floor, 14);
        sViewsWithIds.put(R.id.lbl_suite, 15);
        sViewsWithIds.put(R.id.spn_suite, 16);
        sViewsWithIds.put(R.id.btn_save, 17);
        sViewsWithIds.put(R.id.v_progress_bar, 18);
        sViewsWithIds.put(R.id.progress_circular, 19);
    }
    public final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's call to h() narrows the value to 16.
     */
    public long dirtyFlags = -1L;

    public LocationBindingImpl(d0.m.c bindingComponent, View view) {
        // 20 covers indexes 0 to 19, the highest being progress_circular.
        this(bindingComponent, view, k(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private LocationBindingImpl(d0.m.c bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes buildingContainer, slot 2 floorContainer and slot 3 locationContainer. 4
        // is passed as the parent's local field count, where the bindings without includes pass 0.
        super(bindingComponent, view, 4, (MaterialButton) bindings[17], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (ConstraintLayout) bindings[10], (StatusBaseBinding) bindings[7], (LinearLayout) bindings[3], (NoInternetLayoutBinding) bindings[5], (LinearLayout) bindings[1], (ProgressBar) bindings[19], (SomeErrorLayoutBinding) bindings[6], (LinearLayout) bindings[2], (Spinner) bindings[12], (Spinner) bindings[14], (Spinner) bindings[16], (LinearLayout) bindings[8], (RequestToolbarBinding) bindings[4], (FrameLayout) bindings[18], (RelativeLayout) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // included layouts are linked back to this binding
        if (this.noDataLayout != null) {
            this.noDataLayout.m = this;
        }
        this.locationContainer.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        this.buildingContainer.setTag(null);
        if (this.someErrorLayout != null) {
            this.someErrorLayout.m = this;
        }
        this.floorContainer.setTag(null);
        if (this.requestToolbar != null) {
            this.requestToolbar.m = this;
        }
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // 16 is non-zero, so f() reports this binding as pending until c() runs.
                dirtyFlags = 16L;
        }
        requestToolbar.h();
        noInternetLayout.h();
        someErrorLayout.h();
        noDataLayout.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Reached only when this binding's own flags are zero. The first nested binding that
        // reports true ends the check.
        if (requestToolbar.f()) {
            return true;
        }
        if (noInternetLayout.f()) {
            return true;
        }
        if (someErrorLayout.f()) {
            return true;
        }
        if (noDataLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // No view value is written here. After the flags are cleared, d() is called on each nested
        // binding.
        requestToolbar.d();
        noInternetLayout.d();
        someErrorLayout.d();
        noDataLayout.d();
    }
}
