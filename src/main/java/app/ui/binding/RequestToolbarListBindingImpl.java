/*
 * Concrete binding for a layout that embeds three other layouts. sIncludes tells mapBindings which
 * included layout sits inside which parent and which slot its binding fills, while sViewsWithIds
 * places four plain views. The constructor casts the ten slots into the base, links each nested
 * binding back to this one, and calls invalidateAll. Because the base is given three local fields,
 * the full-rebind bit here is 0x8. invalidateAll, hasPendingBindings and executeBindings each also
 * visit the three nested bindings in the same order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;

public class RequestToolbarListBindingImpl extends RequestToolbarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 10 to match the slot count given to mapBindings. Each setIncludes call names a
        // parent slot (0 the root, 1 and 2 the two LinearLayouts) and the slot its included
        // binding fills (3, 4 and 5 in turn).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"request_toolbar"}, new int[]{3}, new int[]{R.layout.request_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_internet"}, new int[]{4}, new int[]{R.layout.layout_no_internet});
        sIncludes.setIncludes(2, new String[]{"layout_some_error"}, new int[]{5}, new int[]{R.layout.layout_some_error});
        // Plain views fill slots 6 to 9, after the three include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_minor, 6);
        sViewsWithIds.put(R.id.tv_headline, 7);
        sViewsWithIds.put(R.id.rv_select_minor, 8);
        sViewsWithIds.put(R.id.progress_circular, 9);
    }

    @NonNull
    public final LinearLayout mRootLayout;
    /**
     * Bits 0 to 2 are kept for the three local fields, so bit 3 (0x8) marks a full rebind; the
     * constructor replaces this all-ones start with 0x8.
     */
    public long mDirtyFlags = -1L;

    public RequestToolbarListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, two LinearLayouts, three included bindings and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RequestToolbarListBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Passes 3 as the local field count. Slot 4 (layout_no_internet) goes into requestToolbar,
        // slot 5 (layout_some_error) into noInternetLayout, and slot 3 (request_toolbar) into
        // someErrorLayout, matching the base's parameter types.
        super(bindingComponent, root, 3
                , (NoInternetLayoutBinding) bindings[4]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[9]
                , (RecyclerView) bindings[8]
                , (SomeErrorLayoutBinding) bindings[5]
                , (LinearLayout) bindings[2]
                , (RequestToolbarBinding) bindings[3]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[6]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Setting mContainingBinding makes a nested binding's rebind requests go through this
        // outer binding.
        if (this.requestToolbar != null) {
            this.requestToolbar.mContainingBinding = this;
        }
        // This LinearLayout, like minorLayout, has no entry in sViewsWithIds and was found by its
        // tag, so the tag is cleared as the root's is.
        this.minorContainer.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.mContainingBinding = this;
        }
        this.minorLayout.setTag(null);
        if (this.someErrorLayout != null) {
            this.someErrorLayout.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is 1 shifted left by the three local fields, the full-rebind bit.
            mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated too, so a full rebind here also redoes the included
        // layouts.
        someErrorLayout.invalidateAll();
        requestToolbar.invalidateAll();
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, even when this object's own
        // flags are clear.
        if (someErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (requestToolbar.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this binding calls d() on each nested binding, in the
        // order used by invalidateAll.
        someErrorLayout.d();
        requestToolbar.d();
        noInternetLayout.d();
    }
}
