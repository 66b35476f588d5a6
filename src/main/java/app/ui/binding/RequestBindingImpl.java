/*
 * Fills the request binding from a seventeen-slot view array that k() returns for sIncludes and
 * sViewsWithIds. Slots 3 to 7 are cast to the toolbar, location, description, attachment and
 * no-internet bindings, and each non-null one gets this binding in its m field. dirtyFlags,
 * guarded by this object's lock, records pending work. setRequest raises 0x20, and h() sets 64 and
 * calls h() on every nested binding. c() takes and clears the flags, then forwards mRequest to
 * currentLocationLayout when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.android.material.chip.ChipGroup;

import app.ui.attachments.AttachmentViewModel;

public class RequestBindingImpl extends RequestBinding {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 covers indexes 0 to 16: includes use slots 3 to 7 and ids use slots 8 to 16.
        sIncludes = new ViewDataBinding.c(17);
        sIncludes.a(0, new String[]{"request_toolbar"}, new int[]{3}, new int[]{R.layout.request_toolbar});
        // Slot 1 carries three includes, whose bindings are read from slots 4, 5 and 6 as
        // currentLocationLayout, descriptionLayout and imageAttachmentLayout.
        sIncludes.a(1, new String[]{"current_location_layout", "description_layout", "image_attachment_layout"}, new int[]{4, 5, 6}, new int[]{R.layout.current_location_layout, R.layout.description_layout, R.layout.image_attachment_layout});
        sIncludes.a(2, new String[]{"layout_no_internet"}, new int[]{7}, new int[]{R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_view, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.tv_error_request_type, 10);
        sViewsWithIds.put(R.id.request_recycler_view, 11);
        sViewsWithIds.put(R.id.tv_error_request_sub_type, 12);
        sViewsWithIds.put(R.id.chipGroup, 13);
        sViewsWithIds.put(R.id.progress_circular, 14);
        sViewsWithIds.put(R.id.submit_request_bt, 15);
        sViewsWithIds.put(R.id.v_progress_circular, 16);
    }
    public final LinearLayout containerTop;
    public final LinearLayout containerBottom;
    public long dirtyFlags = -1L;

    public RequestBindingImpl(d0.m.c bindingComponent, View view) {
        this(bindingComponent, view, k(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private RequestBindingImpl(d0.m.c bindingComponent, View view, Object[] bindings) {
        // 5 is the parent's local field count, and slot 2, a LinearLayout, becomes
        // bottomContainer.
        super(bindingComponent, view, 5, (ChipGroup) bindings[13], (LocationBinding) bindings[4], (DescriptionBaseBinding) bindings[5], (ListBaseBinding) bindings[6], (NoInternetLayoutBinding) bindings[7], (LinearLayout) bindings[2], (ProgressBar) bindings[14], (RecyclerView) bindings[11], (RelativeLayout) bindings[8], (ScrollView) bindings[9], (Button) bindings[15], (RequestToolbarBinding) bindings[3], (TextView) bindings[12], (TextView) bindings[10], (RelativeLayout) bindings[16]);
        // included layouts are linked back to this binding
        if (this.currentLocationLayout != null) {
            this.currentLocationLayout.m = this;
        }
        if (this.descriptionLayout != null) {
            this.descriptionLayout.m = this;
        }
        if (this.imageAttachmentLayout != null) {
            this.imageAttachmentLayout.m = this;
        }
        this.containerTop = (LinearLayout) bindings[0];
        this.containerTop.setTag(null);
        this.containerBottom = (LinearLayout) bindings[1];
        this.containerBottom.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        this.bottomContainer.setTag(null);
        if (this.requestToolbar != null) {
            this.requestToolbar.m = this;
        }
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // 64 is 0x40, one of the bits c() tests with 0x60. So the first pass after
                // construction or after h() forwards mRequest even if setRequest was never called.
                dirtyFlags = 64L;
        }
        requestToolbar.h();
        currentLocationLayout.h();
        descriptionLayout.h();
        imageAttachmentLayout.h();
        noInternetLayout.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Reached only when this binding's own flags are zero; nested bindings are asked in the
        // same order as in h().
        if (requestToolbar.f()) {
            return true;
        }
        if (currentLocationLayout.f()) {
            return true;
        }
        if (descriptionLayout.f()) {
            return true;
        }
        if (imageAttachmentLayout.f()) {
            return true;
        }
        if (noInternetLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing happen in one locked step. A setRequest that runs after this
            // block raises 0x20 again for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared. A null request is still passed to setLocation when
        // its bits are set.
        AttachmentViewModel request = this.mRequest;
        // 0x60 is 0x20 from setRequest plus 0x40 from h(). With flags 0x20 the test gives 0x20 and
        // setLocation is called; with 0 it gives 0 and the call is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            this.currentLocationLayout.setLocation(
            request);
        }
        requestToolbar.d();
        currentLocationLayout.d();
        descriptionLayout.d();
        imageAttachmentLayout.d();
        noInternetLayout.d();
    }

    @Override
    public void setRequest(AttachmentViewModel Request) {
        this.mRequest = Request;
        synchronized(this) {
            // ORed in so that a pending 0x40 from h() is kept alongside it.
            dirtyFlags |= 0x20L;
        }
        a(9);
        m();
    }

}
