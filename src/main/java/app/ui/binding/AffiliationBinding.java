/*
 * Binds the affiliation result layout, which has no includes. mapBindings fills seven slots from
 * the root view using the id table, and the constructor passes slots 1 to 6 up to
 * AffiliationBaseBinding. Its f, h and c only read or reset this binding's own mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class AffiliationBinding extends AffiliationBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_success, 1);
        sViewsWithIds.put(R.id.tv_affiliation_start, 2);
        sViewsWithIds.put(R.id.tv_business_name, 3);
        sViewsWithIds.put(R.id.tv_affiliation_end, 4);
        sViewsWithIds.put(R.id.tv_affiliation_message, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;


    public AffiliationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private AffiliationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // With this argument order, titleView receives slot 3 (tv_business_name) and messageView
        // receives slot 6 (tv_close).
        super(bindingComponent, view,  0, (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[6]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Runs after every view is in place and sets the flags to 1.
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * With no child bindings, pending work means only a nonzero mDirtyFlags.
     */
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
}
