/*
 * Binds a history-status row, with two bullet images and two text views, to the parent
 * TitleBarBinding. It casts the view array from k() into the parent constructor's slots and tags
 * the inflated view with this binding. A single dirtyFlags value, changed only under this object's
 * lock, is set to 1 by h(), tested for non-zero by f() and cleared by c().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.angussystems.ola.R;

public class HistoryStatusBindingImpl extends TitleBarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status_bullet, 1);
        sViewsWithIds.put(R.id.iv_status_bullet2, 2);
        sViewsWithIds.put(R.id.tv_history_status_type, 3);
        sViewsWithIds.put(R.id.tv_history_status_date, 4);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public HistoryStatusBindingImpl(d0.m.c bindingComponent, View view) {
        this(bindingComponent, view, k(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private HistoryStatusBindingImpl(d0.m.c bindingComponent, View view, Object[] bindings) {
        // The date view in slot 4 is passed before the type view in slot 3, which matches the
        // parent's parameter order rather than the order of sViewsWithIds.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
