/*
 * Binds a request-list layout that embeds four included layouts: toolbar, no-internet, no-data and
 * error. The static tables register those includes and the views that carry ids. The private
 * constructor hands the array slots to PropertyListContentBaseBinding and links each included
 * binding back to this one. c(), h() and f() act on this binding's flags first and then on the
 * four includes in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.portal.login.DataViewModel;

import com.angussystems.ola.R;

public class RequestListBinding extends PropertyListContentBaseBinding {

    @Nullable
    public static final ViewDataBinding.c sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the count given to ViewDataBinding.k and covers slots 0 to 12.
        sIncludes = new ViewDataBinding.c(13);
        // The first arguments 0 to 3 are the slots of cRoot and the LinearLayouts at 1, 2 and 3.
        // The slots 4 to 7 in the first int arrays are the ones the constructor casts to
        // RequestToolbarBinding, NoInternetLayoutBinding, StatusBaseBinding and
        // SomeErrorBaseBinding.
        sIncludes.a( 0, new String[] {"request_toolbar"}, new int[] {4}, new int[] {R.layout.request_toolbar});
        sIncludes.a( 1, new String[] {"layout_no_internet"}, new int[] {5}, new int[] {R.layout.layout_no_internet});
        sIncludes.a( 2, new String[] {"layout_no_data"}, new int[] {6}, new int[] {R.layout.layout_no_data});
        sIncludes.a( 3, new String[] {"layout_some_error"}, new int[] {7}, new int[] {R.layout.layout_some_error});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 8 to 12, after the root, three LinearLayouts and four
        // includes.
        sViewsWithIds.put(R.id.status_background_mocker, 8);
        sViewsWithIds.put(R.id.v_progress_circular, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
        sViewsWithIds.put(R.id.request_list_pull_refresh, 11);
        sViewsWithIds.put(R.id.req_list_recycler_view, 12);
    }
    @NonNull
    public final LinearLayout cRoot;
    public long mDirtyFlags = -1L;
    public RequestListBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private RequestListBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // The local field count 4 equals the number of includes in sIncludes. Arguments go in the
        // superclass's order, not slot order, so slot 6 comes first.
        super(bindingComponent, root, 4,
                (StatusBaseBinding) bindings[6],
                (LinearLayout) bindings[2],
                (NoInternetLayoutBinding) bindings[5],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[10],
                (RecyclerView) bindings[12],
                (SwipeRefreshLayout) bindings[11],
                (SomeErrorBaseBinding) bindings[7],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[8],
                (RequestToolbarBinding) bindings[4],
                (RelativeLayout) bindings[9]);
        this.cRoot = (LinearLayout) bindings[0];
        this.cRoot.setTag(null);
        // Each included binding is pointed back at this one.
        if (this.noDataLayout != null) {
            this.noDataLayout.m = this;
        }
        // listContainer, bottomLayout and loadingLayout are superclass fields filled from the
        // arguments above; their tags are cleared like cRoot's.
        this.listContainer.setTag(null);
        if (this.toolbarLayout != null) {
            this.toolbarLayout.m = this;
        }
        this.bottomLayout.setTag(null);
        if (this.errorLayout != null) {
            this.errorLayout.m = this;
        }
        this.loadingLayout.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after all four includes are linked, because h() calls h() on each of them.
        h();
    }
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Own flags are cleared under the lock before d() is called on the includes in the order
        // no-internet, toolbar, no-data, error.
        noInternetLayout.d();
        toolbarLayout.d();
        noDataLayout.d();
        errorLayout.d();
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x20 is the only bit set, so f() returns true until c() clears it.
                mDirtyFlags = 0x20L;
        }
        noInternetLayout.h();
        toolbarLayout.h();
        noDataLayout.h();
        errorLayout.h();
        // m() comes only after every include has had its h() call.
        m();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in the same order as in h() and c(), stopping at the first dirty
        // one. With clean own flags and a dirty noDataLayout, errorLayout is never asked.
        if (noInternetLayout.f()) {
            return true;
        }
        if (toolbarLayout.f()) {
            return true;
        }
        if (noDataLayout.f()) {
            return true;
        }
        if (errorLayout.f()) {
            return true;
        }
        return false;
    }
    @Override
    public void setPropertyModel(@Nullable DataViewModel propertyModel) {
    }
}
