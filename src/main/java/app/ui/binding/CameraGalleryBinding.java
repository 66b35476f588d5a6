/*
 * Binds a layout that shows a camera or gallery picture. The two-slot array from mapBindings gives
 * the ConstraintLayout root in slot 0 and the picture ImageView in slot 1, which goes to
 * ImageBaseBinding. With no includes, f, h and c touch only mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class CameraGalleryBinding
        extends ImageBaseBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.display_camera_gallery_pic, 1);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;


   public CameraGalleryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private CameraGalleryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,  0, (ImageView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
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
            // f treats any nonzero value as pending, so setting 2 here has the same effect there
            // as setting 1.
            mDirtyFlags = 2L;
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
