/*
 * Binds the date-filter screen onto the ReservationListBinding fields. An 11-slot array from
 * mapBindings is cast, position by position, into the superclass constructor. Four included
 * layouts (toolbar, date selection, no internet, error) are linked as children. The lifecycle
 * methods set, test and clear the single own bit 0x10 and then forward to those four children,
 * always in the same order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class DateFilterBinding extends ReservationListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 3 hold the root and three containers, 4 to 7 the included layouts,
        // and 8 to 10 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root LinearLayout, holds the request_toolbar include, which is stored in
        // slot 4 and becomes the toolbar field. Each following entry maps one container slot (1,
        // 2, 3) to one include slot (5, 6, 7).
        sIncludes.setIncludes(0, 
            new String[] {"request_toolbar"},
            new int[] {4},
            new int[] {R.layout.request_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_date_selection"},
            new int[] {5},
            new int[] {R.layout.layout_date_selection});
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_internet"},
            new int[] {6},
            new int[] {R.layout.layout_no_internet});
        sIncludes.setIncludes(3, 
            new String[] {"layout_some_error"},
            new int[] {7},
            new int[] {R.layout.layout_some_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.base_parent_layout, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
    }

    public DateFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ReservationListBinding parameter order. Slot 1 comes first and ends
        // up in baseLayout, slot 9 in baseParentLayout, slot 2 in noInternetLayout, slot 3 in
        // someErrorLayout and slot 4 in toolbar. The 4 is the local field count.
        super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (DateSelectionBinding) bindings[5]
        , (NoInternetLayoutBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[10]
        , (SomeErrorLayoutBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (RequestToolbarBinding) bindings[4]
        );
        // These lines use the superclass field names. Here baseLayout is slot 1, noInternetLayout
        // slot 2, rootLayout slot 0 and someErrorLayout slot 3, so each tag-located container has
        // its tag cleared once.
        this.baseLayout.setTag(null);
        setContainedBinding(this.layoutDateSelection);
        setContainedBinding(this.noInternet);
        this.noInternetLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.someError);
        this.someErrorLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(com.angussystems.ola.R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first rebind, after
        // every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is this binding's only dirty bit. The four children are invalidated after
                // the lock is released.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        layoutDateSelection.invalidateAll();
        noInternet.invalidateAll();
        someError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as the own flag or any one child has pending work. The children
            // are checked in the same order invalidateAll uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutDateSelection.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (someError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a request that arrives while they run sets
            // the flag again and is not dropped.
            mDirtyFlags = 0;
        }
        // Runs the included bindings immediately, toolbar first and error layout last.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutDateSelection);
        executeBindingsOn(noInternet);
        executeBindingsOn(someError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
