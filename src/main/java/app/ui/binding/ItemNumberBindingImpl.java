/*
 * Binds an item row with an image, a label, a number and a divider. k() returns a five-slot array
 * with the root at index 0, and the private constructor casts it into the parent
 * ImageTextItemBinding's parameters. dirtyFlags is the only state and is read and written under
 * this object's lock: h() sets it to 1 before calling m(), and c() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.angussystems.ola.R;

public class ItemNumberBindingImpl extends ImageTextItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.item_number, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemNumberBindingImpl(d0.m.c bindingComponent, View view) {
        // 5 covers indexes 0 to 4, while sViewsWithIds holds ids only for 1 to 4.
        this(bindingComponent, view, k(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private ItemNumberBindingImpl(d0.m.c bindingComponent, View view, Object[] bindings) {
        // The divider in slot 4 goes first and is cast only to View.
        super(bindingComponent, view, 0, (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
