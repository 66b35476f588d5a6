/*
 * Binds one item of a space name list, with no bound variables: a MaterialCardView root around a
 * ConstraintLayout, two name labels and a selection image. The private constructor passes slots 4,
 * 1, 2 and 3 to IconTextBaseBinding and keeps slot 0 as parentCard. h() sets mDirtyFlags to 1, c()
 * clears it and f() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.card.MaterialCardView;

public class SpaceNameItemBinding extends IconTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final MaterialCardView parentCard;

    public long mDirtyFlags;

    public SpaceNameItemBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Builds the binding from the views mapped once by the public constructor.
    private SpaceNameItemBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // The image from slot 4 is passed before slots 1 to 3; the two TextView casts share a
        // type, so swapping them would still compile but bind the wrong label.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.parentCard = materialCardView;
        materialCardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.parent_layout_business_selection_list, 1);
        sViewsWithIds.put(R.id.root_space_name_list_tv, 2);
        sViewsWithIds.put(R.id.space_name_list_tv, 3);
        sViewsWithIds.put(R.id.iv_space_selection, 4);
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        m();
    }
}
