/*
 * Binds a request form whose layout includes four sub-layouts: request_toolbar,
 * layout_space_selection, layout_no_internet and layout_some_error. The public constructor
 * collects eleven slots. The private one casts them for ContentBaseBinding, clears the tags of
 * four container views and stores this binding in each include's m field. h(), f() and c() first
 * handle mDirtyFlags under the lock, then call the includes in the order toolbar, space selection,
 * no internet, error.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class RequestFormBinding extends ContentBaseBinding {

    public static final ViewDataBinding.c sIncludes;
    
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public RequestFormBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Builds the binding from the views mapped once by the public constructor.
    private RequestFormBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 6 and 7 are the toolbar, space selection, no-internet and error includes,
        // matching sIncludes; slot 0, a LinearLayout, is passed among the other views.
        super(bindingComponent, root, 4, (LinearLayout) bindings[1], (ConstraintLayout) bindings[9], (RecyclerRetryBaseBinding) bindings[5], (NoInternetLayoutBinding) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (ProgressBar) bindings[10], (SomeErrorLayoutBinding) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (RequestToolbarBinding) bindings[4]);
        this.mDirtyFlags = -1L;
        this.someErrorLayout.setTag(null);
        // The null checks cover only these assignments; c(), f() and h() call all four includes
        // without checking.
        if (this.layoutSpaceSelection != null) {
            this.layoutSpaceSelection.m = this;
        }
        if (this.noInternet != null) {
            this.noInternet.m = this;
        }
        this.noInternetLayout.setTag(null);
        this.baseLayout.setTag(null);
        if (this.someError != null) {
            this.someError.m = this;
        }
        this.leftLayout.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        // Each entry names an include, the slot that receives its binding and its layout resource;
        // slots 4 to 7 must agree with the casts in the private constructor.
        ViewDataBinding.c includedLayouts = new ViewDataBinding.c(11);
        sIncludes = includedLayouts;
        includedLayouts.a(0, new String[] {"request_toolbar"}, new int[] {4}, new int[] {R.layout.request_toolbar});
        sIncludes.a(1, new String[] {"layout_space_selection"}, new int[] {5}, new int[] {R.layout.layout_space_selection});
        sIncludes.a(2, new String[] {"layout_no_internet"}, new int[] {6}, new int[] {R.layout.layout_no_internet});
        sIncludes.a(3, new String[] {"layout_some_error"}, new int[] {7}, new int[] {R.layout.layout_some_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.base_parent_layout, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.toolbar.d();
        this.layoutSpaceSelection.d();
        this.noInternet.d();
        this.someError.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            // A pending local flag ends the check at once; otherwise the includes are asked in
            // order and the first true answer wins.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.f()) {
            return true;
        }
        if (this.layoutSpaceSelection.f()) {
            return true;
        }
        if (this.noInternet.f()) {
            return true;
        }
        return this.someError.f();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.toolbar.h();
        this.layoutSpaceSelection.h();
        this.noInternet.h();
        this.someError.h();
        m();
    }
}
