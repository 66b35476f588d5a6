/*
 * Binds the no-internet layout: an image, a message and a settings hint inside a ConstraintLayout
 * root. mapBindings fills four slots, and the constructor passes slots 0, 3, 1 and 2 to
 * NoInternetLayoutBinding in that order. This binding has no children of its own, so f, h and c
 * act only on mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class NoInternetBinding
        extends NoInternetLayoutBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_internet_image, 1);
        sViewsWithIds.put(R.id.no_internet_message, 2);
        sViewsWithIds.put(R.id.internet_settings_message, 3);
    }


    public long mDirtyFlags = -1L;


    public NoInternetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // rootLayout is inherited; its tag is cleared before the binding itself is stored on the
        // root view.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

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
