/*
 * Builds the event detail binding. The static tables list three included layouts and ten id-mapped
 * views, sixteen slots in all, and the constructors cast each slot into the EventDetailBinding
 * fields. The included bindings (toolbar, highlightItem and noInternetBinding) each get this
 * binding in their m field and are driven with it. h() sets 0x8 and calls h() on each of them. f()
 * returns true if this binding's flags are nonzero or any of their f() calls returns true. c()
 * clears the flags and calls d() on each.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class EventDetailBindingImpl extends EventDetailBinding {

    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.c(16);
        includedLayouts.a(0, new String[] {"request_appbar"}, new int[] {3}, new int[] {R.layout.request_appbar});
        includedLayouts.a(1, new String[] {"home_highlights_item"}, new int[] {4}, new int[] {R.layout.home_highlights_item});
        includedLayouts.a(2, new String[] {"layout_no_internet"}, new int[] {5}, new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_circular, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.detail_body_wv, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.tv_external_link_from_post, 10);
        sViewsWithIds.put(R.id.btn_bookmark, 11);
        sViewsWithIds.put(R.id.constraint_rsvp, 12);
        sViewsWithIds.put(R.id.going, 13);
        sViewsWithIds.put(R.id.not_going, 14);
        sViewsWithIds.put(R.id.maybe, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Whether the views and values have changed
    public long mDirtyFlags = -1;

    public EventDetailBindingImpl(@NonNull d0.m.c bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15: 0 to 2 are the containers cast below, 3 to 5 are the included
        // bindings and 6 to 15 are the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }

    // bindings holds the views and included bindings mapped from the root
    private EventDetailBindingImpl(d0.m.c bindingComponent, View root, Object[] bindings) {
        // The 3 equals the number of included bindings. Slots are passed in superclass parameter
        // order, so each cast must stay with its parameter; for example, slot 13 goes to going and
        // slot 15 to maybe.
        super(bindingComponent, root, 3
                , (android.widget.ImageButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.webkit.WebView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (HomeBaseBinding) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[15]
            , (NoRequestsBaseBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.ScrollView) bindings[7]
            , (QrCodeBaseBinding) bindings[3]
                , (android.widget.TextView) bindings[10]
            );
        // Slots 0, 1 and 2 are not in sViewsWithIds. Their tags are cleared here and for
        // rootLayout and noInternetLayout below.
        this.constraintLayout.setTag(null);
        if (highlightItem != null) {
            this.highlightItem.m = this;
        }
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (noInternetBinding != null) {
            this.noInternetBinding.m = this;
        }
        this.noInternetLayout.setTag(null);
        if (toolbar != null) {
            this.toolbar.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        // h() comes last because it calls h() on toolbar, highlightItem and noInternetBinding,
        // which must already be assigned.
        h();
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x8 is the only bit this class sets; any nonzero value makes f() return true
                // until c() runs.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are marked after this one, in the order toolbar, highlightItem,
        // noInternetBinding; m() is called last.
        toolbar.h();
        highlightItem.h();
        noInternetBinding.h();
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked only when this binding's own flags are zero, and the first
        // f() that returns true ends the check.
        if (toolbar.f()) {
            return true;
        }
        if (highlightItem.f()) {
            return true;
        }
        if (noInternetBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared inside the lock before d() is called on each included binding; c()
        // reads no flag bits.
        toolbar.d();
        highlightItem.d();
        noInternetBinding.d();
    }
}
