/*
 * Builds the time selection binding from eleven slots: 0 to 3 are LinearLayout containers, 4 to 7
 * are the four included bindings and 8 to 10 are the id-mapped views. There is no separate root
 * field; slot 0 becomes contentLayout. h() sets mDirtyFlags to 0x10 and calls h() on each included
 * binding, f() returns true if its own flags are nonzero or any included binding's f() returns
 * true, and c() clears the flags and calls d() on each.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class RequestTimeBindingImpl extends RequestTimeBinding {

    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.c(11);
        includedLayouts.a(0, new String[] {"request_toolbar"}, new int[] {4}, new int[] {R.layout.request_toolbar});
        includedLayouts.a(1, new String[] {"layout_time_selection"}, new int[] {5}, new int[] {R.layout.layout_time_selection});
        includedLayouts.a(2, new String[] {"layout_no_internet"}, new int[] {6}, new int[] {R.layout.layout_no_internet});
        includedLayouts.a(3, new String[] {"layout_some_error"}, new int[] {7}, new int[] {R.layout.layout_some_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.base_parent_layout, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
    }
    // Whether the views and values have changed
    public long mDirtyFlags = -1;

    public RequestTimeBindingImpl(@NonNull d0.m.c bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    // bindings holds the views and included bindings mapped from the root
    private RequestTimeBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // 4 equals the number of included bindings. Slot 0 is passed as linearLayout3 and slot 1
        // as addresses, so they become contentLayout and baseLayout.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (TimeRangeBaseBinding) bindings[5]
            , (NoRequestsBaseBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[10]
            , (SomeErrorBaseBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
            , (RequestToolbarBinding) bindings[4]
            );
        // Tags are cleared on the four containers, slots 0 to 3; the id-mapped views in slots 8 to
        // 10 are not touched here.
        this.baseLayout.setTag(null);
        if (layoutTimeSelection != null) {
            this.layoutTimeSelection.m = this;
        }
        if (noInternet != null) {
            this.noInternet.m = this;
        }
        this.noInternetLayout.setTag(null);
        this.contentLayout.setTag(null);
        if (someError != null) {
            this.someError.m = this;
        }
        this.someErrorLayout.setTag(null);
        if (toolbar != null) {
            this.toolbar.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x10 is the only bit this class sets; any nonzero value keeps f() true until c()
                // runs.
                mDirtyFlags = 0x10L;
        }
        toolbar.h();
        layoutTimeSelection.h();
        noInternet.h();
        someError.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked in the order toolbar, time selection, no-internet,
        // some-error, and the first true ends the check.
        if (toolbar.f()) {
            return true;
        }
        if (layoutTimeSelection.f()) {
            return true;
        }
        if (noInternet.f()) {
            return true;
        }
        if (someError.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // d() runs on every included binding, regardless of the flags just cleared.
        toolbar.d();
        layoutTimeSelection.d();
        noInternet.d();
        someError.d();
    }
}
