/*
 * Binds a web view screen that can show video to WebViewBinding's fields. These are a close
 * button, a non-video layout, a VideoEnabledWebView, a progress bar, a video layout and a loading
 * view, plus included toolbar and no-internet layouts. The tables place includes at slots 3 and 4
 * and views at slots 5 to 10 of the array from ViewDataBinding.k. The private constructor casts
 * them, keeps the root at slot 0, links the two included bindings to this one and calls h. Dirty
 * state spans this object's long and both included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.VideoEnabledWebView;

public class VideoWebViewBinding extends WebViewBinding {

    /**
     * The 11 matches the count passed to ViewDataBinding.k, one past the highest slot, 10.
     */
    public static final ViewDataBinding.c sIncludes = new ViewDataBinding.c(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        // request_toolbar goes to slot 3 under key 1, and layout_no_internet goes to slot 4 under
        // key 2. The constructor casts those slots to RequestToolbarBinding and
        // NoInternetLayoutBinding.
        sIncludes.a(1, new String[]{"request_toolbar"}
                , new int[]{3}, new int[]{R.layout.request_toolbar});
        sIncludes.a(2, new String[]{"layout_no_internet"}
                , new int[]{4}, new int[]{R.layout.layout_no_internet});
        // Six view ids fill slots 5 to 10, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.nonVideoLayout, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.progress_circular, 8);
        sViewsWithIds.put(R.id.videoLayout, 9);
        sViewsWithIds.put(R.id.videoLoading, 10);
    }

    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout rootLayout;

    public VideoWebViewBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views and included bindings, the root at index 0
    private VideoWebViewBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow WebViewBinding's parameters: btn_close at slot 5 comes first and
        // webView at slot 7 comes last. videoLoading at slot 10 goes in as a plain View.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[5]
                , (NoInternetLayoutBinding) bindings[4]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[6]
                , (ProgressBar) bindings[8]
                , (RequestToolbarBinding) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (View) bindings[10]
                , (com.elsavo.sdk.common.VideoEnabledWebView) bindings[7]
        );
        // Slot 0 is the root, kept here. Slots 1 and 6 are also RelativeLayouts, but they go to
        // the parent.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // errorLayout and toolbar, when non-null, get this binding written to field m. They are
        // the two bindings that h, f and c visit.
        if (this.errorLayout != null) {
            this.errorLayout.m = this;
        }
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        this.contentLayout.setTag(null);
        this.leftLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls h on toolbar and errorLayout, which the parent constructor
        // sets.
        h();
    }

    // marks this and the included bindings dirty and requests a rebind
    @Override
    public void h() {
        synchronized (this) {
            // 0x4 is non-zero, so f returns true until c runs.
            mDirtyFlags = 0x4L;
        }
        toolbar.h();
        errorLayout.h();
        m();
    }

    // whether this or an included binding is still dirty
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // toolbar is asked first, and errorLayout only if toolbar is clean.
        if (toolbar.f()) {
            return true;
        }
        if (errorLayout.f()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and runs the included bindings
    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // d on each included binding runs after the lock is released, toolbar before errorLayout,
        // as in h.
        toolbar.d();
        errorLayout.d();
    }
}
