/*
 * Binds a layout that includes three others, request_toolbar, layout_no_internet and
 * layout_some_error, plus six views mapped by id, passing all of them to the WebViewLayoutBinding
 * superclass in its parameter order. The constructor links each included binding back to this one.
 * c(), f() and h() forward to the included bindings: c() clears this flag and then calls d() on
 * each include, f() is true if this binding or any include is dirty, and h() sets 0x8 and calls
 * h() on each include before super.m().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.VideoEnabledWebView;

public class WebViewBinding2 extends WebViewLayoutBinding {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    static {
        // The three entries place request_toolbar at slot 3, layout_no_internet at 4 and
        // layout_some_error at 5, the slots the constructor casts to RequestToolbarBinding,
        // NoInternetLayoutBinding and SomeErrorLayoutBinding.
        sIncludes = new ViewDataBinding.c(12);
        sIncludes.a(
                0,
                new String[]{"request_toolbar"},
                new int[]{3},
                new int[]{
                        R.layout.request_toolbar});
        sIncludes.a(
                1,
                new String[]{"layout_no_internet"},
                new int[]{4},
                new int[]{
                        R.layout.layout_no_internet});
        sIncludes.a(
                2,
                new String[]{"layout_some_error"},
                new int[]{5},
                new int[]{
                        R.layout.layout_some_error});
        // Views mapped by id take slots 6 to 11; slots 1 and 2, the two LinearLayouts, have no id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 6);
        sViewsWithIds.put(R.id.nonVideoLayout, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.progress_circular, 9);
        sViewsWithIds.put(R.id.videoLayout, 10);
        sViewsWithIds.put(R.id.videoLoading, 11);
    }

    public WebViewBinding2(d0.m.c bindingComponent, View root) {
        // 12 is one more than the highest slot, 11, read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private WebViewBinding2(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: slot 4 comes first and the VideoEnabledWebView
        // from slot 8 comes last.
        super(bindingComponent, root, 3
                , (NoInternetLayoutBinding) bindings[4]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (ProgressBar) bindings[9]
                , (SomeErrorLayoutBinding) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (RequestToolbarBinding) bindings[3]
                , (RelativeLayout) bindings[10]
                , (View) bindings[11]
                , (VideoEnabledWebView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // included layouts point back to this binding
        if (this.includeNoInternet != null) {
            this.includeNoInternet.m = this;
        }
        // llContainer and llTop have their plain tags cleared in the same way as the root view.
        this.llContainer.setTag(null);
        if (this.includeSomeError != null) {
            this.includeSomeError.m = this;
        }
        this.llTop.setTag(null);
        if (this.includeToolbar != null) {
            this.includeToolbar.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The includes are reset after this binding's own flag, outside the lock.
        this.includeToolbar.d();
        includeNoInternet.d();
        includeSomeError.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a dirty include makes this binding report changes
        // even when its own flag is 0.
        if (this.includeToolbar.f()) {
            return true;
        }
        if (includeNoInternet.f()) {
            return true;
        }
        if (includeSomeError.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            // This binding uses 0x8 where the others use 0x1; f() tests only for a non-zero value.
            mDirtyFlags = 0x8L;
        }
        // Each include is flagged before super.m() runs for this binding.
        this.includeToolbar.h();
        includeNoInternet.h();
        includeSomeError.h();
        super.m();
    }
}
