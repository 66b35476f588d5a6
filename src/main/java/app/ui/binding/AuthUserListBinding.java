/*
 * Binds the authorized-user list screen on top of RequestBaseBinding. Fifteen slots are filled
 * from the root view: four are child bindings for the toolbar and for the no-internet, error and
 * no-data states, and the rest are views found by id, such as the swipe-refresh layout and the
 * user RecyclerView. Each child that is present gets this binding in its m field. The f, h and c
 * overrides work on this binding's mDirtyFlags under its lock and then visit the four children in
 * the same toolbar, no-internet, error, no-data order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.angussystems.ola.R;

public class AuthUserListBinding extends RequestBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 3 are the root and three containers, each holding one include. Slots 4 to 7
        // hold those include bindings, and slots 8 to 14 hold the views listed by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, new String[]{"request_toolbar"}, new int[]{4}, new int[]{R.layout.request_toolbar});
        includedLayouts.setIncludes(1, new String[]{"layout_no_internet"}, new int[]{5}, new int[]{R.layout.layout_no_internet});
        includedLayouts.setIncludes(2, new String[]{"layout_some_error"}, new int[]{6}, new int[]{R.layout.layout_some_error});
        includedLayouts.setIncludes(3, new String[]{"layout_no_data"}, new int[]{7}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.layout_parent_swipe_refresh, 9);
        sViewsWithIds.put(R.id.layout_child_constraint, 10);
        sViewsWithIds.put(R.id.tv_new_message, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.rv_auth_user, 13);
        sViewsWithIds.put(R.id.progress_circular, 14);
    }


    public final LinearLayout rootLayout3;
    public long mDirtyFlags = -1L;


    public AuthUserListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, sViewsWithIds));
    }

    private AuthUserListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the local field count. The arguments follow RequestBaseBinding's parameter
        // order, not slot order: for example, the divider in slot 12 comes first and the
        // new-message text in slot 11 comes last.
        super(bindingComponent, view, 4, (View) bindings[12],
                (ConstraintLayout) bindings[10],
                (SwipeRefreshLayout) bindings[9],
                (StatusBaseBinding) bindings[7],
                (LinearLayout) bindings[3],
                (NoInternetLayoutBinding) bindings[5],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[14],
                (RecyclerView) bindings[13],
                (SomeErrorLayoutBinding) bindings[6],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[8],
                (RequestToolbarBinding) bindings[4],
                (TextView) bindings[11]);

        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Each child is linked only when present, and the container views around the includes are
        // cleared of their tags.
        if (this.noDataLayout != null) {
            this.noDataLayout.m = this;
        }
        this.noDataContainer.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        this.noInternetContainer.setTag(null);
        if (this.someErrorLayout != null) {
            this.someErrorLayout.m = this;
        }
        this.someErrorContainer.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        view.setTag(R.id.dataBinding, this);

        h();
    }


    @Override
    public boolean f() {
        synchronized (this) {
            // Returns at the first child that reports pending work, so later children are not
            // asked.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.f()) {
            return true;
        }
        if (this.noInternetLayout.f()) {
            return true;
        }
        if (this.someErrorLayout.f()) {
            return true;
        }
        if (this.noDataLayout.f()) {
            return true;
        }
        return false;
    }


    @Override
    public void h() {
        synchronized (this) {
            // 16 is 1 shifted left by 4, one bit past the four local fields given to the
            // constructor; h then runs on each child in turn.
            mDirtyFlags = 16L;
        }

        this.toolbar.h();
        this.noInternetLayout.h();
        this.someErrorLayout.h();
        this.noDataLayout.h();

        m();
    }


    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        this.toolbar.d();
        this.noInternetLayout.d();
        this.someErrorLayout.d();
        this.noDataLayout.d();
    }
}
