/*
 * Binds the check-in scanner layout onto the ScannerBinding fields. The public constructor asks
 * ViewDataBinding.mapBindings to fill a 17-slot array from the include and id tables, and the
 * private constructor casts each slot, by position, into the superclass. Three included bindings
 * (status check-in, no internet, error) are registered as children. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's single dirty bit first and
 * then forward to those children in the same order. The binding has no variables of its own, so
 * executeBindings only clears its flag and runs the children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class CheckInScannerBinding extends ScannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count passed to mapBindings. Slots 4 to 6 take the
        // included layouts and 7 to 16 the views found by id. Slots 0 to 3 are the root and the
        // three containers whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include inside the view at slot 1 is stored in slot 4, which the constructor casts
        // to TenantSuiteBaseBinding as statusCheckInView. The next two entries do the same for
        // slots 2 and 3, filling slots 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_status_check_in"},
            new int[] {4},
            new int[] {R.layout.layout_status_check_in});
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_internet"},
            new int[] {5},
            new int[] {R.layout.layout_no_internet});
        sIncludes.setIncludes(3, 
            new String[] {"layout_some_error"},
            new int[] {6},
            new int[] {R.layout.layout_some_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 7);
        sViewsWithIds.put(R.id.scanner_view, 8);
        sViewsWithIds.put(R.id.tv_scanning_for, 9);
        sViewsWithIds.put(R.id.tv_scanner_message, 10);
        sViewsWithIds.put(R.id.scanner_container, 11);
        sViewsWithIds.put(R.id.tv_close, 12);
        sViewsWithIds.put(R.id.tv_close_btn, 13);
        sViewsWithIds.put(R.id.progress_view, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.progress_message, 16);
    }

    public CheckInScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must cover the highest index used below, which is 16, so 17 slots are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CheckInScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the ScannerBinding parameter order, because slots are matched by
        // position and not by name. For example, slot 0, the root LinearLayout, becomes
        // headerLayout, and slot 14 becomes progressView. The 3 is the local field count.
        super(bindingComponent, root, 3
        , (TenantSuiteBaseBinding) bindings[4]
        , (NoInternetLayoutBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.camera.view.PreviewView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (SomeErrorLayoutBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
        // Registers each included binding as a child of this one, so this binding acts as their
        // container.
        setContainedBinding(this.statusCheckInView);
        setContainedBinding(this.noInternetLayout);
        // Clears the tags that mapBindings used to find these container views; the next three
        // lines do the same for the other containers.
        this.errorLayout.setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(this.someErrorLayout);
        this.someErrorContainer.setTag(null);
        this.statusCheckInContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(com.angussystems.ola.R.id.dataBinding, this);
        // This runs last, so every field is already set before the first rebind is scheduled. By
        // this point the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // replaces that with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this binding uses, and any non-zero value counts as pending.
                // The children are invalidated after the lock is released.
                mDirtyFlags = 0x8L;
        }
        statusCheckInView.invalidateAll();
        noInternetLayout.invalidateAll();
        someErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is read under the lock. The children are then checked in the order they
            // were invalidated, and the check stops at the first one that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusCheckInView.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (someErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidateAll that arrives during
            // execution leaves a non-zero flag and a fresh rebind request instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, rather than waiting for
        // that binding's own scheduled pass.
        executeBindingsOn(statusCheckInView);
        executeBindingsOn(noInternetLayout);
        executeBindingsOn(someErrorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
