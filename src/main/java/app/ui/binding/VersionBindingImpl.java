/*
 * Concrete binding for the version layout. mapBindings fills three slots, the two TextViews go to
 * the base in its order, and the root stays here. invalidateAll then starts one bind pass that
 * only clears the dirty flags, since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.angussystems.ola.R;

public class VersionBindingImpl extends VersionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_txt, 1);
        sViewsWithIds.put(R.id.version_name, 2);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public VersionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, then version_txt in 1 and version_name in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes versionName first, so slot 2 (version_name) is passed before slot 1
        // (version_txt), which becomes versionText.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

}
