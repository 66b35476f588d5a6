/*
 * Binds the building-detail layout, which embeds three included layouts. The static tables
 * register the includes and the views that carry ids. The private constructor hands the resulting
 * array slots to AffiliationLayoutBaseBinding and links each included binding back to this one.
 * c(), h() and f() act first on this binding's own dirty flags and then on the included bindings,
 * so the whole tree is flagged, cleared and checked together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.portal.login.ConfigViewModel;

import com.angussystems.ola.R;

public class BuildingDetailBinding extends AffiliationLayoutBaseBinding {

    @Nullable
    public static final ViewDataBinding.c sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the count passed to ViewDataBinding.k below and covers slots 0 to
        // 13.
        sIncludes = new ViewDataBinding.c(14);
        // Across these three calls the first arguments 0, 1 and 2 are the slots the constructor
        // keeps as cRoot and the LinearLayouts at 1 and 2. The slots 3, 4 and 5 in the first int
        // arrays are the ones cast to RequestToolbarBinding, NoInternetLayoutBinding and
        // SomeErrorBaseBinding.
        sIncludes.a(0, new String[]{"request_toolbar"}, new int[]{3}, new int[]{R.layout.request_toolbar});
        sIncludes.a(1, new String[]{"layout_no_internet"}, new int[]{4}, new int[]{R.layout.layout_no_internet});
        sIncludes.a(2, new String[]{"layout_some_error"}, new int[]{5}, new int[]{R.layout.layout_some_error});
        // Views with ids take slots 6 to 13, after the root, two LinearLayouts and three included
        // layouts in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.layout_detail_building, 8);
        sViewsWithIds.put(R.id.detail_banner_iv, 9);
        sViewsWithIds.put(R.id.detail_tv, 10);
        sViewsWithIds.put(R.id.bar_view, 11);
        sViewsWithIds.put(R.id.rv_building_dynamic_buttons, 12);
        sViewsWithIds.put(R.id.progress_circular, 13);
    }
    @NonNull
    public final LinearLayout cRoot;
    public long mDirtyFlags = -1L;
    public BuildingDetailBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private BuildingDetailBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // The local field count 3 equals the number of included layouts registered in sIncludes;
        // arguments follow the superclass's order, not slot order.
        super(bindingComponent, root, 3,
                (View) bindings[11],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (ConstraintLayout) bindings[8],
                (NoInternetLayoutBinding) bindings[4],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[13],
                (RecyclerView) bindings[12],
                (ScrollView) bindings[7],
                (SomeErrorBaseBinding) bindings[5],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[6],
                (RequestToolbarBinding) bindings[3]);
        this.cRoot = (LinearLayout) bindings[0];
        this.cRoot.setTag(null);
        // Each included binding is pointed back at this one.
        if (this.toolbarLayout != null) {
            this.toolbarLayout.m = this;
        }
        // affiliationLayout and buttonsLayout are superclass fields filled from the arguments
        // above, and their tags are cleared like cRoot's.
        this.affiliationLayout.setTag(null);
        if (this.errorLayout != null) {
            this.errorLayout.m = this;
        }
        this.buttonsLayout.setTag(null);
        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after the includes are linked, because h() calls h() on each of them.
        h();
    }
    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Own flags are cleared under the lock before d() is called on the included bindings, in
        // the order no-internet, toolbar, error.
        noInternetLayout.d();
        toolbarLayout.d();
        errorLayout.d();
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x10 is the only bit set, so f() keeps returning true until c() runs.
                mDirtyFlags = 0x10L;
        }
        noInternetLayout.h();
        toolbarLayout.h();
        errorLayout.h();
        // m() is called only after every included binding has had its h() call.
        m();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read first, and the lock is released before the includes are asked, so one
        // dirty include is enough. For example, with clean own flags and a dirty toolbar, f()
        // returns true without asking errorLayout.
        if (noInternetLayout.f()) {
            return true;
        }
        if (toolbarLayout.f()) {
            return true;
        }
        if (errorLayout.f()) {
            return true;
        }
        return false;
    }
    @Override
    public void setRequestModel(@Nullable ConfigViewModel requestModel) {
    }
}
