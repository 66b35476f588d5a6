/*
 * Binds a status screen with four included layouts and two plain views to ListPageBinding's
 * fields; the includes are a toolbar, an add-minor form, a no-internet layout and an error layout.
 * The tables place includes at slots 5 to 8 and views at slots 9 and 10 of the array from
 * ViewDataBinding.k. The private constructor casts these, keeps the ConstraintLayout at slot 1 as
 * rootLayout, links the included bindings to this one and calls h. Dirty state covers this
 * object's long and the four included bindings, which h, f and c each visit in the same order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.portal.login.RepositoryViewModel;

import com.angussystems.ola.R;

public class StatusLayoutBinding extends ListPageBinding {

    /**
     * Sized 11, the same count passed to ViewDataBinding.k, which is one more than the highest
     * slot, 10.
     */
    public static final ViewDataBinding.c sIncludes = new ViewDataBinding.c(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys 1 to 4 pair with include slots 5 to 8 in order. add_minor_content at slot 6 is the
        // one cast to TextInputFormBinding.
        sIncludes.a(1, new String[]{"request_toolbar"}
                , new int[]{5}, new int[]{R.layout.request_toolbar});
        sIncludes.a(2, new String[]{"add_minor_content"}
                , new int[]{6}, new int[]{R.layout.add_minor_content});
        sIncludes.a(3, new String[]{"layout_no_internet"}
                , new int[]{7}, new int[]{R.layout.layout_no_internet});
        sIncludes.a(4, new String[]{"layout_some_error"}
                , new int[]{8}, new int[]{R.layout.layout_some_error});
        // status_background_mocker takes slot 9 and progress_circular takes slot 10, after the
        // last include slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
    }

    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public StatusLayoutBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views and included bindings, the root at index 0
    private StatusLayoutBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the parent as a LinearLayout, while slot 1 is kept here as
        // rootLayout.
        super(bindingComponent, root, 4
                , (TextInputFormBinding) bindings[6]
                , (LinearLayout) bindings[2]
                , (NoInternetLayoutBinding) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[10]
                , (SomeErrorLayoutBinding) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (RequestToolbarBinding) bindings[5]
        );
        // header, toolbar, errorLayout and retryLayout each get this binding written to field m
        // when non-null. They are the four bindings that h, f and c visit.
        if (this.header != null) {
            this.header.m = this;
        }
        this.contentLayout.setTag(null);
        // As a final field, rootLayout must be assigned in the constructor; it is read from slot 1
        // after the parent has stored its own fields.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        if (this.errorLayout != null) {
            this.errorLayout.m = this;
        }
        this.emptyLayout.setTag(null);
        if (this.retryLayout != null) {
            this.retryLayout.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls h on all four included bindings, which the parent constructor
        // sets.
        h();
    }

    // marks this and the included bindings dirty and requests a rebind
    @Override
    public void h() {
        synchronized (this) {
            // 0x20 is non-zero, so f returns true from here until c runs.
            mDirtyFlags = 0x20L;
        }
        retryLayout.h();
        header.h();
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
        // Stops at the first dirty binding. errorLayout is asked only when this object and the
        // three bindings before it are clean.
        if (retryLayout.f()) {
            return true;
        }
        if (header.f()) {
            return true;
        }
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
        // d runs on each included binding after the lock is released, in the same order h uses.
        retryLayout.d();
        header.d();
        toolbar.d();
        errorLayout.d();
    }

    @Override
    public void setViewModel(RepositoryViewModel viewModel) {
    }
}
