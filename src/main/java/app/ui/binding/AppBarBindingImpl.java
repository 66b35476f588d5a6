/*
 * Binds the app bar layout. The table maps the bar, the toolbar and the title text to slots 1 to
 * 3, and the root RelativeLayout sits in slot 0. h() sets mDirtyFlags to 1 and calls m(), f()
 * returns true while the flags are nonzero, and c() sets them to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class AppBarBindingImpl extends AppBarBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // Whether the views and values have changed
    public long mDirtyFlags = -1;

    public AppBarBindingImpl(@NonNull d0.m.c bindingComponent, @NonNull View root) {
        // 4 is one more than slot 3, the highest slot read below.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the root, indexed as in sViewsWithIds
    private AppBarBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the superclass parameters: 1 is the AppBarLayout, 2 the
        // Toolbar and 3 the title TextView.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }
    @Override
    public void h() {
        synchronized(this) {
                // Any nonzero value keeps f() true until c() runs; 1 is the only value this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
