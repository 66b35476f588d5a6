/*
 * Binds a toolbar layout with a back image, a title text and a second image. The static id table
 * assigns them slots 1 to 3. The constructor passes them to QrCodeBaseBinding and keeps the root
 * ConstraintLayout as cRoot. c(), h() and f() manage one dirty-flag word under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class ToolbarBinding extends QrCodeBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 3 and the root takes slot 0, which gives the count 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back_iv, 1);
        sViewsWithIds.put(R.id.toolbar_tv, 2);
        sViewsWithIds.put(R.id.toolbar_iv, 3);
    }
    @NonNull
    public final ConstraintLayout cRoot;
    public long mDirtyFlags = -1L;
    public ToolbarBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private ToolbarBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 1, 3, 2: the back image, the toolbar image, then the title text,
        // as the superclass expects.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]);
        // The root is kept here because the superclass takes no argument for it.
        this.cRoot = (ConstraintLayout) bindings[0];
        this.cRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the flags go from the initial -1 to 0x1 before m() is called.
        h();
    }
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x1 is the only bit set, so f() returns true until c() zeroes it.
                mDirtyFlags = 0x1L;
        }
        m();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            // Only this binding's own word is checked, because the layout registers no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
