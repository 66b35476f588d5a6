/*
 * Binds a profile screen made of eight included layouts and seven plain views with ids to
 * DashboardBinding's fields. The static tables give each include and id a slot in the array from
 * ViewDataBinding.k: 4 to 11 for includes and 12 to 18 for views. The private constructor casts
 * the slots, links each included binding back to this one and calls h. Dirty state spans this
 * object's long and the eight included bindings: h marks them all, f asks each until one is dirty,
 * and c clears this one and calls d on each.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.portal.login.VersionViewModel;

import com.angussystems.ola.R;

public class ProfileBinding extends DashboardBinding {

    /**
     * Sized 19, the same count the public constructor passes to ViewDataBinding.k, which is one
     * more than the highest slot, 18.
     */
    public static final ViewDataBinding.c sIncludes = new ViewDataBinding.c(19);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Names, slots and layout ids line up by position. For example, profile_user_detail is
        // slot 5 with R.layout.profile_user_detail, and the constructor casts that slot to
        // StatusHeaderBinding. The include slots run from 4 to 11 without gaps.
        sIncludes.a(0, new String[]{"request_toolbar"}
                , new int[]{4}, new int[]{R.layout.request_toolbar});
        sIncludes.a(1, new String[]{"profile_user_detail", "profile_version_details", "layout_digital_credential", "minor_recyclerview_layout", "layout_authorized_entry"}
                , new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.profile_user_detail, R.layout.profile_version_details, R.layout.layout_digital_credential, R.layout.minor_recyclerview_layout, R.layout.layout_authorized_entry});
        sIncludes.a(2, new String[]{"layout_no_internet"}
                , new int[]{10}, new int[]{R.layout.layout_no_internet});
        sIncludes.a(3, new String[]{"layout_some_error"}
                , new int[]{11}, new int[]{R.layout.layout_some_error});
        // View ids take slots 12 to 18, after the last include slot, 11, so no slot is used twice.
        // v_progress_circular at 18 becomes the ProgressBar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 12);
        sViewsWithIds.put(R.id.base_layout, 13);
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
        sViewsWithIds.put(R.id.divider_profile, 15);
        sViewsWithIds.put(R.id.follow_view, 16);
        sViewsWithIds.put(R.id.divider_version, 17);
        sViewsWithIds.put(R.id.v_progress_circular, 18);
    }

    public long mDirtyFlags = -1L;

    public ProfileBinding(d0.m.c bindingComponent, View root) {
        // Passes sIncludes as well as sViewsWithIds, unlike the layouts here without includes,
        // which pass null.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views and included bindings, the root at index 0
    private ProfileBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow DashboardBinding's parameter order, not slot order. Slot 9,
        // layout_authorized_entry, comes first as RecyclerListBinding2, and slot 6,
        // profile_version_details, comes last as VersionBinding.
        super(bindingComponent, root, 8
                , (RecyclerListBinding2) bindings[9]
                , (LinearLayout) bindings[13]
                , (ActivateCredentialBaseBinding) bindings[7]
                , (View) bindings[15]
                , (View) bindings[17]
                , (RecyclerView) bindings[16]
                , (RecyclerBaseBinding) bindings[8]
                , (NestedScrollView) bindings[14]
                , (NoInternetLayoutBinding) bindings[10]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (StatusHeaderBinding) bindings[5]
                , (SomeErrorLayoutBinding) bindings[11]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[12]
                , (RequestToolbarBinding) bindings[4]
                , (ProgressBar) bindings[18]
                , (VersionBinding) bindings[6]
        );
        // Each of the eight included bindings that is non-null gets this binding written to its
        // field m. These are the same eight that h, f and c walk.
        if (this.header != null) {
            this.header.m = this;
        }
        if (this.searchBar != null) {
            this.searchBar.m = this;
        }
        if (this.sideBar != null) {
            this.sideBar.m = this;
        }
        if (this.toolbar != null) {
            this.toolbar.m = this;
        }
        this.topLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.listLayout.setTag(null);
        if (this.footerSearch != null) {
            this.footerSearch.m = this;
        }
        if (this.filterSearch != null) {
            this.filterSearch.m = this;
        }
        this.leftLayout.setTag(null);
        if (this.tabLayout != null) {
            this.tabLayout.m = this;
        }
        if (this.summaryView != null) {
            this.summaryView.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Comes after every included binding is linked, since h calls h on all eight.
        h();
    }

    // marks this and the included bindings dirty and requests a rebind
    @Override
    public void h() {
        synchronized (this) {
            // 0x200 is non-zero, so f reports dirty at once, before any included binding is asked.
            mDirtyFlags = 0x200L;
        }
        // The included bindings each get their own h before m is called on this one.
        tabLayout.h();
        footerSearch.h();
        summaryView.h();
        searchBar.h();
        sideBar.h();
        header.h();
        toolbar.h();
        filterSearch.h();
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
        // Checks stop at the first dirty binding. If tabLayout is dirty, the other seven are not
        // asked, and filterSearch is reached only when everything before it is clean.
        if (tabLayout.f()) {
            return true;
        }
        if (footerSearch.f()) {
            return true;
        }
        if (summaryView.f()) {
            return true;
        }
        if (searchBar.f()) {
            return true;
        }
        if (sideBar.f()) {
            return true;
        }
        if (header.f()) {
            return true;
        }
        if (toolbar.f()) {
            return true;
        }
        if (filterSearch.f()) {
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
        // The lock covers only the flag reset. d then runs on each included binding, in the same
        // order h uses.
        tabLayout.d();
        footerSearch.d();
        summaryView.d();
        searchBar.d();
        sideBar.d();
        header.d();
        toolbar.d();
        filterSearch.d();
    }

    @Override
    public void setViewModel(VersionViewModel viewModel) {
    }
}
