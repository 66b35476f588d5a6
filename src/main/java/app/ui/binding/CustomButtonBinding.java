/*
 * Binds a custom button layout with a RelativeLayout root, a LinearLayout, an icon and a label.
 * mapBindings fills four slots, and the constructor hands slots 2, 3 and 1 to IconLabelBaseBinding
 * as image, text and layout, in that order. Only mDirtyFlags is involved in f, h and c, since
 * there are no child bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class CustomButtonBinding extends IconLabelBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_custom_btn, 1);
        sViewsWithIds.put(R.id.iv_custom_btn, 2);
        sViewsWithIds.put(R.id.tv_custom_btn, 3);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CustomButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CustomButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[1]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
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
