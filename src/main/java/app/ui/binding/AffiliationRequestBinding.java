/*
 * Concrete binding that passes a layout's three included sub-bindings (toolbar, no-internet,
 * error) and its id-tagged views into ScrollFormBinding. The public constructor builds a 16-slot
 * Object array from the root, and the private one casts each slot to its type. h() sets
 * mDirtyFlags to 0x8L and calls h() on the three includes. f() returns true if mDirtyFlags is
 * nonzero or any include's f() is true. c() zeroes mDirtyFlags and calls d() on each include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class AffiliationRequestBinding extends ScrollFormBinding  {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match slots 0 to 15. Each include is registered under the slot it is later
        // read from; for example, request_toolbar is under 3, and bindings[3] is cast to
        // RequestToolbarBinding.
        sIncludes = new ViewDataBinding.c(16);
        sIncludes.a(0, new String[]{"request_toolbar"}, new int[]{3}, new int[]{R.layout.request_toolbar});
        sIncludes.a(1, new String[]{"layout_no_internet"}, new int[]{4}, new int[]{R.layout.layout_no_internet});
        sIncludes.a(2, new String[]{"layout_some_error"}, new int[]{5}, new int[]{R.layout.layout_some_error});
        // Slots 6 to 15 come from these ids; slots 0 to 2 are the root and two LinearLayouts with
        // no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 6);
        sViewsWithIds.put(R.id.layout_affiliation, 7);
        sViewsWithIds.put(R.id.title_affiliation_start, 8);
        sViewsWithIds.put(R.id.tv_affiliation_name, 9);
        sViewsWithIds.put(R.id.tv_title_affiliation_end, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.btn_request_entry, 13);
        sViewsWithIds.put(R.id.submit_progress, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
    }
    // views
    public final LinearLayout rootLayout;

    public AffiliationRequestBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AffiliationRequestBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view found in that slot, or ClassCastException is thrown;
        // for instance, slot 6, registered for status_background_mocker, is cast to LinearLayout.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[13]
            , (ScrollView) bindings[7]
            , (NoInternetLayoutBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[12]
            , (RadioGroup) bindings[11]
            , (SomeErrorLayoutBinding) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[8]
            , (RequestToolbarBinding) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        this.firstLayout.setTag(null);
        if (this.errorLayout != null) {
            this.errorLayout.m = this;
        }
        this.leftLayout.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        // Registers this binding on the root under R.id.dataBinding, so code holding only the root
        // view can fetch it with getTag.
        root.setTag(R.id.dataBinding, this);
        // Runs last so that every field it reads is already assigned. mDirtyFlags was set to all
        // ones by its initializer once super returned, and h() replaces that with 0x8L.
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.h();
        noInternetLayout.h();
        errorLayout.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.f()) {
            return true;
        }
        if (noInternetLayout.f()) {
            return true;
        }
        if (errorLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        toolbar.d();
        noInternetLayout.d();
        errorLayout.d();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
