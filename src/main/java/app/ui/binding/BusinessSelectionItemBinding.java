/*
 * Binds one business selection list item: a card holding a layout and a location-name text.
 * mapBindings fills three slots with the card root in slot 0, and slots 2 and 1 go to
 * TitleBaseBinding2 as the TextView and the ConstraintLayout. There are no includes, so f, h and c
 * deal only with mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.card.MaterialCardView;

public class BusinessSelectionItemBinding
        extends TitleBaseBinding2 {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout_business_selection_list, 1);
        sViewsWithIds.put(R.id.location_name_list_tv, 2);
    }

    public final MaterialCardView cardView;

    /**
     * Starts at -1, with every bit set, so f reports pending until c clears it.
     */
    public long mDirtyFlags = -1L;


    public BusinessSelectionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private BusinessSelectionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2],
                (ConstraintLayout) bindings[1]);

        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Runs after the card is assigned and its tag cleared, and sets the flags to 1.
        h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        m();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
