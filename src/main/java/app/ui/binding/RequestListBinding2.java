/*
 * Binds the request list layout and its four included layouts: toolbar, no-internet, error and
 * no-data. The public constructor maps the view tree into nineteen slots. The private one casts
 * them into the base fields, registers each include as contained and clears the binding tags. From
 * then on, the flag methods treat the four child bindings as part of this one. No variables are
 * bound here, so a rebind pass only clears the flag and runs whatever the children have pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class RequestListBinding2 extends RequestListBaseBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots; each setIncludes call names the slot whose view holds the include and
        // the slot that receives its binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        // request_toolbar sits inside the root (slot 0) and binds into slot 4.
        includedLayouts.setIncludes(0
            , new String[] {"request_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.request_toolbar});
        // layout_no_internet sits inside slot 1, passed on as bodyLayout, and binds into slot 5.
        includedLayouts.setIncludes(1
            , new String[] {"layout_no_internet"}
            , new int[] {5}
            , new int[] {R.layout.layout_no_internet});
        // layout_some_error sits inside slot 2, passed on as footerLayout, and binds into slot 6.
        includedLayouts.setIncludes(2
            , new String[] {"layout_some_error"}
            , new int[] {6}
            , new int[] {R.layout.layout_some_error});
        // layout_no_data sits inside slot 3, passed on as headerLayout, and binds into slot 7.
        includedLayouts.setIncludes(3
            , new String[] {"layout_no_data"}
            , new int[] {7}
            , new int[] {R.layout.layout_no_data});
        // Views with plain ids take slots 8 to 18, after the root, the three containers and the
        // four includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.segmented_layout, 10);
        sViewsWithIds.put(R.id.layout_child, 11);
        sViewsWithIds.put(R.id.tv_suite, 12);
        sViewsWithIds.put(R.id.tv_floor, 13);
        sViewsWithIds.put(R.id.progress_circular, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.guideline_suite, 16);
        sViewsWithIds.put(R.id.guideline_floor, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public RequestListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, sViewsWithIds));
    }
    private RequestListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order; for example, slot 18 arrives as
        // divider, slot 3 as headerLayout and slot 1 as bodyLayout.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (app.ui.binding.StatusBaseBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (app.ui.binding.NoInternetLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (app.ui.binding.SomeErrorLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (app.ui.binding.RequestToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Each include is registered as contained, so its rebind requests go through this binding;
        // containers 1 to 3 lose their mapping tags.
        setContainedBinding(this.noDataLayout);
        this.headerLayout.setTag(null);
        setContainedBinding(this.noInternetLayout);
        this.bodyLayout.setTag(null);
        setContainedBinding(this.someErrorLayout);
        this.footerLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Every child is invalidated as well, so the next pass refreshes all four included
        // layouts.
        toolbarLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        someErrorLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order executeBindings runs them, and the first one
        // with pending work returns true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (someErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This binding's own flag is cleared before the children run; the children then execute in
        // the order toolbar, no-internet, error, no-data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(noInternetLayout);
        executeBindingsOn(someErrorLayout);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
