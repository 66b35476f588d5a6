/*
 * Binds a space-selection layout. The static id table assigns slots 1 to 4 to a text view, a
 * progress bar, a list and a cancel button. The constructor hands these to
 * RecyclerRetryBaseBinding and keeps the root ConstraintLayout as cRoot. c(), h() and f() manage
 * one dirty-flag word under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class SpaceSelectionBinding extends RecyclerRetryBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4 and the root takes slot 0, which gives the count 5 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_space_text, 1);
        sViewsWithIds.put(R.id.progress_circular_latest, 2);
        sViewsWithIds.put(R.id.rv_space_selection, 3);
        sViewsWithIds.put(R.id.space_cancel_btn, 4);
    }
    @NonNull
    public final ConstraintLayout cRoot;
    public long mDirtyFlags = -1L;
    public SpaceSelectionBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private SpaceSelectionBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: progress bar 2, list 3, cancel
        // button 4, then text 1.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[3],
                (MaterialButton) bindings[4],
                (TextView) bindings[1]);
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
