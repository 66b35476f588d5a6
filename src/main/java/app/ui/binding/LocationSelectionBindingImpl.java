/*
 * Concrete binding for the location-selection fragment, which also owns four included child
 * bindings. mapBindings fills 11 slots: 0 to 3 are tagged linear layouts, 4 to 7 are the includes
 * built from sIncludes, and 8 to 10 are views found by id. Each lifecycle method fans out to the
 * children. h marks this binding and then each child, f reports dirty if this binding or any child
 * is, and c clears the local flags before calling d on each child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class LocationSelectionBindingImpl extends LocationSelectionBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry gives the slot of the enclosing view, the include tag, the slot the child
        // binding fills and its layout. Slot 0 holds the toolbar at 4, slot 1 the location body at
        // 5, slot 2 the no-internet panel at 6, and slot 3 the error panel at 7.
        sIncludes.setIncludes(0, new String[]{"request_toolbar"},
                new int[]{4}, new int[]{R.layout.request_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_location_selection"},
                new int[]{5}, new int[]{R.layout.layout_location_selection});
        sIncludes.setIncludes(2, new String[]{"layout_no_internet"},
                new int[]{6}, new int[]{R.layout.layout_no_internet});
        sIncludes.setIncludes(3, new String[]{"layout_some_error"},
                new int[]{7}, new int[]{R.layout.layout_some_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.base_parent_layout, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
    }

    public LocationSelectionBindingImpl(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LocationSelectionBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 4, the same as the number of included children. The arguments follow
        // the superclass parameter order, so slot 0 becomes llRight and slot 1 becomes baseLayout.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (LocationSelectionBaseBinding) bindings[5], (NoInternetLayoutBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[10], (SomeErrorLayoutBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[8]
                , (RequestToolbarBinding) bindings[4]
        );
        // Only the tag-located slots 0 to 3 have their tags cleared here and below; the id-mapped
        // slots 8 to 10 keep theirs.
        this.baseLayout.setTag(null);
        // link the included bindings back to this one
        ViewDataBinding locationSelection = this.layoutLocationSelection;
        if (locationSelection != null) {
            locationSelection.m = this;
        }
        ViewDataBinding noInternet = this.noInternet;
        if (noInternet != null) {
            noInternet.m = this;
        }
        this.noInternetLayout.setTag(null);
        this.llRight.setTag(null);
        ViewDataBinding someError = this.someError;
        if (someError != null) {
            someError.m = this;
        }
        this.someErrorLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.m = this;
        }
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance for that view.
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbar.h();
        layoutLocationSelection.h();
        noInternet.h();
        someError.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.f()) {
            return true;
        }
        if (layoutLocationSelection.f()) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        toolbar.d();
        layoutLocationSelection.d();
        noInternet.d();
        someError.d();
    }

    /**
     * Replaced by 0x10 when the constructor calls h().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
