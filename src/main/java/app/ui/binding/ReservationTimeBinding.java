/*
 * Binds a reservation time layout under a ConstraintLayout root, with no bound variables. It holds
 * two TimePickers for start and end, labels, two progress bars, and request and cancel buttons.
 * The private constructor passes slots 1 to 11 to TimeRangeBaseBinding by position and keeps slot
 * 0 as rootLayout. h() sets mDirtyFlags to 1, c() clears it and f() reports it, all under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class ReservationTimeBinding extends TimeRangeBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public ReservationTimeBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Builds the binding from the views mapped once by the public constructor.
    private ReservationTimeBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 11, the cancel
        // button, comes first and slot 9, the request button, second. The two TimePickers (6 then
        // 4) and the five TextViews share types, so a swapped cast compiles but binds the wrong
        // view.
        super(bindingComponent, root, 0, (MaterialButton) bindings[11], (MaterialButton) bindings[9], (ProgressBar) bindings[8], (ProgressBar) bindings[10], (TimePicker) bindings[6], (TimePicker) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_location_name, 1);
        sViewsWithIds.put(R.id.tv_date_selection_fully_booked, 2);
        sViewsWithIds.put(R.id.tv_start_time, 3);
        sViewsWithIds.put(R.id.timePicker_start_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.timePicker_end_time, 6);
        sViewsWithIds.put(R.id.tv_no_time_available, 7);
        sViewsWithIds.put(R.id.progress_circular_latest, 8);
        sViewsWithIds.put(R.id.btn_request_reservation, 9);
        sViewsWithIds.put(R.id.submit_progress, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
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
