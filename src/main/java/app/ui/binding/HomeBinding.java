/*
 * Binds a home layout with a RelativeLayout root. The static id table assigns slots 2 to 10 in the
 * array returned from ViewDataBinding.k. The constructor passes ten slots to
 * ProfileActionsBaseBinding and keeps the root as cRoot. h() sets a flag that makes the next c()
 * remove the click listener from closeButton.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class HomeBinding extends ProfileActionsBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids use slots 2 to 10; slot 1 has no id entry, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_banner_iv, 2);
        sViewsWithIds.put(R.id.home_banner_logo_iv, 3);
        sViewsWithIds.put(R.id.property_title_tv, 4);
        sViewsWithIds.put(R.id.rl_health_assessment, 5);
        sViewsWithIds.put(R.id.btn_health_assessment, 6);
        sViewsWithIds.put(R.id.tv_assessment_count, 7);
        sViewsWithIds.put(R.id.btn_qr_code, 8);
        sViewsWithIds.put(R.id.camera_scan_button, 9);
        sViewsWithIds.put(R.id.btn_clear_assesment, 10);
    }
    @NonNull
    public final RelativeLayout cRoot;
    public long mDirtyFlags = -1L;
    public HomeBinding(@Nullable d0.m.c bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, null, sViewsWithIds));
    }
    // The views are mapped once and handed on as one array.
    private HomeBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the only ImageButton here without an entry in the id table.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[10],
                (ImageButton) bindings[6],
                (ImageButton) bindings[8],
                (ImageButton) bindings[9],
                (ImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (ImageButton) bindings[1],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[7]);
        this.cRoot = (RelativeLayout) bindings[0];
        this.cRoot.setTag(null);
        // closeButton is a superclass field filled from one of the arguments above; its tag is
        // cleared like cRoot's.
        this.closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }
    @Override
    public void c() {
        long dirtyFlags;
        synchronized(this) {
                // The flags are copied and cleared together under the lock, and the copy is acted
                // on outside it, so an h() that lands after the copy stays set for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
        }
        // Any set bit among the low two triggers the reset. After h() the flags are 0x2, and 0x2 &
        // 3 = 2, so the first pass clears closeButton's click listener; a second pass with flags 0
        // leaves it alone.
        if ((dirtyFlags & 3L) != 0L) {
            this.closeButton.setOnClickListener(null);
        }
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x2 falls inside the mask 3 checked in c(), so every h() makes the next c()
                // clear the listener.
                mDirtyFlags = 0x2L;
        }
        m();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
