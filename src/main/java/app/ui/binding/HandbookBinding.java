/*
 * Concrete binding over ExpandableListBinding for a layout with a toolbar include, a no-internet
 * include, a progress indicator, a scroll view and an expandable list. The public constructor
 * fills a 7-slot array. The private one casts the slots into the base constructor, assigns this
 * binding to each present include's m field and finishes with h(). f() is true while mDirtyFlags
 * is nonzero or either include's f() returns true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class HandbookBinding extends ExpandableListBinding  {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 a LinearLayout, 2 and 3 the two includes, and 4 to 6 the views
        // with ids.
        sIncludes = new ViewDataBinding.c(7);
        sIncludes.a(0, new String[]{"request_toolbar"}, new int[]{2}, new int[]{R.layout.request_toolbar});
        sIncludes.a(1, new String[]{"layout_no_internet"}, new int[]{3}, new int[]{R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_circular, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.list_handbook, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public HandbookBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HandbookBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ExpandableListView) bindings[6]
            , (NoInternetLayoutBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (ScrollView) bindings[5]
            , (RequestToolbarBinding) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        this.contentLayout.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // f() treats any nonzero value alike, so within this class only the difference
                // between zero and 0x4L matters.
                mDirtyFlags = 0x4L;
        }
        toolbar.h();
        noInternetLayout.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: once the toolbar reports true, noInternetLayout.f() is not called.
        if (toolbar.f()) {
            return true;
        }
        if (noInternetLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing resets only this binding's own flags directly and calls d(), not c(), on each
        // include, in the same toolbar-then-no-internet order as h() and f().
        toolbar.d();
        noInternetLayout.d();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
