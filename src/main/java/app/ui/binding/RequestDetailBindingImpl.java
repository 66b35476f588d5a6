/*
 * Concrete binding for a request-detail screen. It shows a status image and text, title, reference
 * number, name, date, address, description, requester, status date and a history container, plus
 * an included toolbar and no-internet panel. mapBindings fills 23 slots, and the constructor casts
 * them into the superclass fields and links both child bindings. h, f and c each handle this
 * binding first, then the toolbar, then the no-internet child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

import app.onboarding.ExperienceViewModel;

public class RequestDetailBindingImpl extends ActivityRequestItemDetailBinding {

    /**
     * 23 slots: 0 is the root, 1 a container found by tag, 2 the toolbar binding, 3 the
     * no-internet binding, and 4 to 22 the 19 id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar sits directly under slot 0 and fills slot 2; the no-internet layout sits
        // under slot 1 and fills slot 3.
        sIncludes.setIncludes(0, new String[]{"request_toolbar"},
                new int[]{2}, new int[]{R.layout.request_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_internet"},
                new int[]{3}, new int[]{R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_circular, 4);
        sViewsWithIds.put(R.id.request_detail_layout, 5);
        sViewsWithIds.put(R.id.img_requester_status, 6);
        sViewsWithIds.put(R.id.v_status, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_req_detail_title, 9);
        sViewsWithIds.put(R.id.tv_req_detail_ref_number, 10);
        sViewsWithIds.put(R.id.tv_req_detail_name, 11);
        sViewsWithIds.put(R.id.tv_req_detail_date_time, 12);
        sViewsWithIds.put(R.id.relativeLayout, 13);
        sViewsWithIds.put(R.id.img_location, 14);
        sViewsWithIds.put(R.id.tv_req_detail_address, 15);
        sViewsWithIds.put(R.id.tv_lbl_detail, 16);
        sViewsWithIds.put(R.id.tv_req_detail_desc, 17);
        sViewsWithIds.put(R.id.tv_lbl_complete_by, 18);
        sViewsWithIds.put(R.id.tv_requester_name, 19);
        sViewsWithIds.put(R.id.tv_req_status_date, 20);
        sViewsWithIds.put(R.id.tv_lbl_history, 21);
        sViewsWithIds.put(R.id.v_wo_history, 22);
    }

    public final android.widget.LinearLayout mRoot;

    public RequestDetailBindingImpl(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RequestDetailBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, the same as the number of included children. The arguments follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[6]
                , (NoInternetLayoutBinding) bindings[3], (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[4], (android.widget.RelativeLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (RequestToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7], (android.widget.LinearLayout) bindings[22]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root and the no-internet container are the two slots found by tag, so both tags are
        // cleared.
        this.mRoot.setTag(null);
        // link the included bindings back to this one
        ViewDataBinding noInternet = this.includeNoInternet;
        if (noInternet != null) {
            noInternet.m = this;
        }
        this.llNoInternet.setTag(null);
        ViewDataBinding toolbar = this.includeToolbar;
        if (toolbar != null) {
            toolbar.m = this;
        }
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Sets bit 0x8, then resets the toolbar and then the no-internet child before m() is
            // called.
            mDirtyFlags = 0x8L;
        }
        includeToolbar.h();
        includeNoInternet.h();
        m();
    }

    @Override
    public boolean f() {
        // Checks its own flags under the lock, then the toolbar, then the no-internet child, and
        // returns at the first dirty one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.f()) {
            return true;
        }
        if (includeNoInternet.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        // No expression is evaluated for this layout itself; after clearing the flags, d() is
        // called on both children in the same order as h.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        includeToolbar.d();
        includeNoInternet.d();
    }

    /**
     * Replaced with 0x8 by the h() call at the end of construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setItem(ExperienceViewModel item) {
    }

}
