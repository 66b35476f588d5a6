/*
 * Turns a layout with sixteen id-bearing views and a root RelativeLayout into the fields of
 * HomeBaseBinding. The public constructor passes sViewsWithIds and a slot count of 17 to
 * ViewDataBinding.k and hands the returned array to the private constructor. The private
 * constructor casts each slot, tags the root view with this binding and calls h(). From then on
 * the only mutable state is mDirtyFlags: h() sets it, f() tests it and c() clears it, each under
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angussystems.ola.R;
import com.google.android.material.tabs.TabLayout;

public class CarouselItemBinding extends HomeBaseBinding {
    
    
    /**
     * Maps each view id to its slot in the bindings array, here 1 to 16, while slot 0 holds
     * mboundView0, which is why 17 is passed below. Changing a number here means changing the
     * matching cast in the private constructor. Slot 2 must hold a ViewPager and slot 5 a
     * TabLayout, for example, or the cast throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_view, 1);
        sViewsWithIds.put(R.id.carousel_pager, 2);
        sViewsWithIds.put(R.id.item_actions_rl, 3);
        sViewsWithIds.put(R.id.post_type, 4);
        sViewsWithIds.put(R.id.page_indicator, 5);
        sViewsWithIds.put(R.id.v_social_layout, 6);
        sViewsWithIds.put(R.id.share_button, 7);
        sViewsWithIds.put(R.id.like_button, 8);
        sViewsWithIds.put(R.id.message_button, 9);
        sViewsWithIds.put(R.id.item_title_ll, 10);
        sViewsWithIds.put(R.id.item_title_tv, 11);
        sViewsWithIds.put(R.id.date_time_tv, 12);
        sViewsWithIds.put(R.id.item_title_post, 13);
        sViewsWithIds.put(R.id.item_title_tv_post, 14);
        sViewsWithIds.put(R.id.location_post, 15);
        sViewsWithIds.put(R.id.date_time_tv_post, 16);
    }
    
    public final RelativeLayout mboundView0;
    /**
     * -1L has all 64 bits set, so the binding is dirty from the start; the constructor's h() then
     * narrows it to 0x1L.
     */
    public long mDirtyFlags = -1L;
    
    public CarouselItemBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 17,
                null, sViewsWithIds));
    }
    
    private CarouselItemBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order of the superclass parameters, not by number, so slot 2 comes
        // first and slot 12 second; keep these casts in step with sViewsWithIds.
        super(bindingComponent, root, 0, (ViewPager) bindings[2], (TextView) bindings[12], (TextView) bindings[16],
                (RelativeLayout) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[13],
                (TextView) bindings[11], (TextView) bindings[14], (ImageButton) bindings[8],
                (LinearLayout) bindings[15], (ImageButton) bindings[9], (TabLayout) bindings[5],
                (LinearLayout) bindings[1], (TextView) bindings[4], (ImageButton) bindings[7],
                (LinearLayout) bindings[6]);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0 = mboundView0;
        // Clears the plain tag only; View stores the keyed tag set on the next line separately, so
        // the two calls do not overwrite each other.
        this.mboundView0.setTag(null);
        // Stores this binding under R.id.dataBinding, so code holding only the root view can get
        // it back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Runs last, so h() and the m() it calls start only after every field and tag is in place.
        this.h();
    }
    
    @Override
    public void c() {
        // The lock keeps the 64-bit write whole and visible to f() on other threads.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean f() {
        synchronized(this) {
            // Any nonzero value counts as dirty; after construction the value is 0x1L, so this
            // returns true until c() stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void h() {
        synchronized(this) {
            // Replaces the value instead of OR-ing into it, so earlier bits are dropped; m() is
            // called after the lock is released.
            mDirtyFlags = 0x1L;
        }
        m();
    }
}
