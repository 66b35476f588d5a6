/*
 * Binds a date-picking screen inside a ScrollView root to the nine typed fields of
 * DateSelectionBinding. Nine view ids map to slots 1 to 9 of the array from ViewDataBinding.k. The
 * private constructor casts each slot to its view type and passes them in the parent's parameter
 * order, then tags the root and calls h. Dirty state is one long guarded by this object's monitor:
 * h sets it, f tests it and c zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.android.material.button.MaterialButton;

public class DatePickerBinding extends DateSelectionBinding {

    /**
     * Slot numbers follow this table, not the field order: tv_date_selection_text is slot 1 yet is
     * passed last, and the calendar at slot 2 is passed first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_date_selection_text, 1);
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.tv_date_selection_no_result, 3);
        sViewsWithIds.put(R.id.progress_circular_latest, 4);
        sViewsWithIds.put(R.id.rv_date_selection, 5);
        sViewsWithIds.put(R.id.date_selection_no_reservable_layout, 6);
        sViewsWithIds.put(R.id.tv_date_selection_fully_booked, 7);
        sViewsWithIds.put(R.id.reserve_another_time_btn, 8);
        sViewsWithIds.put(R.id.date_selection_cancel_btn, 9);
    }

    public long mDirtyFlags = -1L;

    // views
    public final ScrollView rootScroll;

    public DatePickerBinding(d0.m.c bindingComponent, View root) {
        // The count of 10 covers the root at slot 0 and the nine mapped views at slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // bindings holds the mapped views, the root at index 0
    private DatePickerBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Pass order must match DateSelectionBinding's parameters. Slot 9,
        // date_selection_cancel_btn, lands in btnBack, and slot 8, reserve_another_time_btn, lands
        // in btnNext. The three TextViews go in as slots 7, 3 and 1, becoming the fully booked, no
        // result and selection texts.
        super(bindingComponent, root, 0
                , (CalendarView) bindings[2]
                , (MaterialButton) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (ProgressBar) bindings[4]
                , (MaterialButton) bindings[8]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The root, slot 0, is a ScrollView kept only in this class.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    // marks the bindings dirty and requests a rebind
    @Override
    public void h() {
        synchronized (this) {
            // Any non-zero value makes f return true; 0x1 stays until c sets it to 0.
            mDirtyFlags = 0x1L;
        }
        m();
    }

    // whether any binding is still dirty
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
