/*
 * Binds the reservations list screen onto RequestListBaseBinding2. A 16-slot array from
 * mapBindings holds three included layouts in slots 3 to 5 and ten id-located views in slots 6 to
 * 15, and the private constructor casts them, by position, into the superclass. Toolbar,
 * no-internet and error bindings are linked as children. The lifecycle methods set, test and clear
 * the own bit 0x8, then forward to those children in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class ReservationsBinding extends RequestListBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. Slots 0 to 2 are the root and two containers.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root at slot 0 holds the toolbar include, stored in slot 3. The containers at slots
        // 1 and 2 hold the no-internet and error includes, stored in slots 4 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"request_toolbar"},
            new int[] {3},
            new int[] {R.layout.request_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet"},
            new int[] {4},
            new int[] {R.layout.layout_no_internet});
        sIncludes.setIncludes(2, 
            new String[] {"layout_some_error"},
            new int[] {5},
            new int[] {R.layout.layout_some_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 6);
        sViewsWithIds.put(R.id.swipe_refresh_view, 7);
        sViewsWithIds.put(R.id.btn_previous, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.rv_reservations, 11);
        sViewsWithIds.put(R.id.tv_no_reservations, 12);
        sViewsWithIds.put(R.id.btn_new, 13);
        sViewsWithIds.put(R.id.new_reservation_progress, 14);
        sViewsWithIds.put(R.id.progress_circular, 15);
    }

    public ReservationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ReservationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order: slot 13 first,
        // then 10 and 8, and slot 12 last. Changing either order breaks the casts or swaps views.
        super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[14]
        , (NoInternetLayoutBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (SomeErrorLayoutBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (RequestToolbarBinding) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        );
        // Links the three includes as children and clears the tags of the containers the layout
        // marked.
        setContainedBinding(this.noInternet);
        this.noInternetLayout.setTag(null);
        this.footerLayout.setTag(null);
        setContainedBinding(this.someError);
        this.someErrorLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(com.angussystems.ola.R.id.dataBinding, this);
        // Runs after every field is assigned. It overwrites the all-ones initial flag with 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit used. The children are invalidated after the lock is
                // released.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        noInternet.invalidateAll();
        someError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stops at the first source of pending work: the own flag first, then toolbar, no internet
        // and error.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
            // Cleared before the children run, so a later invalidateAll sets it again and requests
            // a new pass.
            mDirtyFlags = 0;
        }
        // Executes each included binding's pending work now, in the same order used elsewhere in
        // this class.
        executeBindingsOn(toolbar);
        executeBindingsOn(noInternet);
        executeBindingsOn(someError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
