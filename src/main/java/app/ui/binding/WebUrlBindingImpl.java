/*
 * Concrete binding for a layout of twelve TextViews plus one included layout. sIncludes puts the
 * included binding in slot 1 under the root, and sViewsWithIds places the text views in slots 2 to
 * 13. The constructor casts all fourteen slots into the base. With one local field the full-rebind
 * bit is 0x2, and invalidateAll, hasPendingBindings and executeBindings each also reach the nested
 * binding held in requestAppbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class WebUrlBindingImpl extends WebUrlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 14, the same slot count passed to mapBindings; the single include sits in the root
        // (slot 0) and fills slot 1 with the request_appbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"request_appbar"}, new int[]{1}, new int[]{R.layout.request_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_url, 2);
        sViewsWithIds.put(R.id.base_url_tv, 3);
        sViewsWithIds.put(R.id.base_url_success, 4);
        sViewsWithIds.put(R.id.base_url_success_code, 5);
        sViewsWithIds.put(R.id.base_url_content, 6);
        sViewsWithIds.put(R.id.base_url_content_message, 7);
        sViewsWithIds.put(R.id.content_url, 8);
        sViewsWithIds.put(R.id.content_url_tv, 9);
        sViewsWithIds.put(R.id.content_url_success, 10);
        sViewsWithIds.put(R.id.content_url_success_code, 11);
        sViewsWithIds.put(R.id.content_url_response, 12);
        sViewsWithIds.put(R.id.content_url_response_message, 13);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Bit 0 is kept for the one local field, so 0x2 is the full-rebind value that invalidateAll
     * sets.
     */
    public long mDirtyFlags = -1L;

    public WebUrlBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the included binding and twelve id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WebUrlBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Passes 1 as the local field count. The text views go in the base's parameter order, not
        // slot order; for example, slot 6 comes second and slot 3 sixth. The include in slot 1 is
        // cast to QrCodeBaseBinding and goes last.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (QrCodeBaseBinding) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the nested binding back to this one so its rebind requests pass through here.
        if (this.requestAppbar != null) {
            this.requestAppbar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than 0x1 because bit 0 belongs to the local field.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes a full rebind cover the included layout.
        requestAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding keeps this one pending even when its own flags are clear.
        if (requestAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nested work runs through d() after this binding has cleared its own flags.
        requestAppbar.d();
    }
}
