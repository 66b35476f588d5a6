/*
 * Concrete binding for a pager screen with a title text, a ViewPager2 and a continue button, bound
 * to an AppPropertiesViewModel item and a callback. setItem stores the item and raises flag 0x1. c
 * copies and clears the flags under the lock, then writes the item's query into the title when
 * either flag is set. It rebuilds the title's text watcher only when the callback flag 0x2 is set.
 * Construction calls h, which raises 0x2, so the first pass does both.
 */
package app.ui.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

import h.a.a.a.c.dialog.AppPropertiesViewModel;

public class PropertyPagerBinding extends PagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.property_view_pager, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
    }

    public PropertyPagerBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PropertyPagerBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Of the four slots, 0 and 1 are found by tag and have their tags cleared below; 2 and 3
        // come from sViewsWithIds.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        this.container.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        // The flags are copied and zeroed under the lock. A setItem that runs during evaluation
        // therefore leaves its bit set for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        d0.m.g.b titleTextTwoWayfalseandroidTextAttrChanged = null;
        AppPropertiesViewModel item = mItem;
        java.lang.String itemQuery = null;
        // Mask 0x3 covers both flags, so the title is refreshed after setItem (0x1) and after h
        // (0x2). With a null item, null is passed on as the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.query
                itemQuery = item.query;
            }
            d0.j.b.f.R(this.titleText, itemQuery);
        }
        // Example: after h, dirtyFlags is 0x2, so both this block and the text block run. After
        // setItem alone it is 0x1, and the watcher is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            // When callback is null the new watcher stays null, so the old watcher is removed and
            // none is added.
            if (callback != null) {
                titleTextTwoWayfalseandroidTextAttrChanged = new d0.m.g.b(null, null, callback, null);
            }
            // replace the text watcher kept in the view's tag with the new one
            Object previousTag = titleText.getTag(R.id.textWatcher);
            // Keeping the watcher in the view's tag lets the next pass find and remove it, so this
            // binding leaves at most one watcher on the view.
            titleText.setTag(R.id.textWatcher, titleTextTwoWayfalseandroidTextAttrChanged);
            TextWatcher previousWatcher = (TextWatcher) previousTag;
            if (previousWatcher != null) {
                titleText.removeTextChangedListener(previousWatcher);
            }
            if (titleTextTwoWayfalseandroidTextAttrChanged != null) {
                titleText.addTextChangedListener(titleTextTwoWayfalseandroidTextAttrChanged);
            }
        }
    }

    public d0.m.e callback = new d0.m.e() {
    };
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
    flag mapping end*/

    @Override
    public void setItem(AppPropertiesViewModel Item) {
        // The item is stored before the flag is raised, so the next c() reads the new item and
        // refreshes only the title.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(9);
        super.m();
    }

}
