/*
 * Binds the activation layout. Static tables map view ids and two included layouts to slots,
 * mapBindings fills a six-slot array from the root view, and the private constructor hands those
 * slots to ActivationBaseBinding. The toolbar and code-entry includes are child bindings, so f, h
 * and c first work on this binding's mDirtyFlags under its lock and then on both children, toolbar
 * first.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class ActivationBinding extends ActivationBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 the root, 1 the content layout, 2 and 3 the included toolbar and code
        // bindings, 4 and 5 the views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"request_toolbar", "layout_activation_code"},
                new int[]{2, 3}, new int[]{R.layout.request_toolbar, R.layout.layout_activation_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 4);
        sViewsWithIds.put(R.id.container, 5);
    }


    public final LinearLayout rootLayout;

    public final ConstraintLayout activationContent;
    public long mDirtyFlags = -1L;


    public ActivationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, sViewsWithIds));
    }

    private ActivationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the local field count. Slot 5, the view with id container, fills the
        // CoordinatorLayout parameter that the base does not store, while the container field gets
        // slot 4, the status_background_mocker view.
        super(bindingComponent, view, 2,
                (CoordinatorLayout) bindings[5],
                (LinearLayout) bindings[4],
                (RequestToolbarBinding) bindings[2],
                (InviteCodeBinding) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activationContent = (ConstraintLayout) bindings[1];
        this.activationContent.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        if (this.activationCodeLayout != null) {
            this.activationCodeLayout.m = this;
        }
        view.setTag(R.id.dataBinding, this);

        // Runs last because it calls h on toolbar and activationCodeLayout, which only the super
        // call assigns.
        h();
    }


    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.f()) {
            return true;
        }
        if (this.activationCodeLayout.f()) {
            return true;
        }
        return false;
    }


    @Override
    public void h() {
        synchronized (this) {
            // 4 is 1 shifted left by 2, one bit past the two local fields given to the
            // constructor.
            mDirtyFlags = 4L;
        }

        this.toolbar.h();
        this.activationCodeLayout.h();

        m();
    }


    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        this.toolbar.d();
        this.activationCodeLayout.d();
    }
}
