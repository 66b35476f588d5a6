/*
 * Binds the full-screen layout. mapBindings fills five slots from the root, and the constructor
 * passes them to FullscreenBaseBinding so that controlsLayout is the root ConstraintLayout in slot
 * 0 and contentImage is the fullscreen_content view in slot 1. The controls LinearLayout in slot 2
 * is passed on but not kept. f, h and c handle only this binding's mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class FullscreenBinding
        extends FullscreenBaseBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullscreen_content, 1);
        sViewsWithIds.put(R.id.fullscreen_content_controls, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
    }

    public long mDirtyFlags = -1L;


    public FullscreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private FullscreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4],
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[0]);

        // controlsLayout is slot 0, the root, so this clears the root view's tag before the
        // binding is stored on that view.
        this.controlsLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
