/*
 * Binds the home coordinator layout together with the content_home layout it includes. The public
 * constructor maps the view tree once, and the private one casts the array slots into the base
 * fields. invalidateAll, hasPendingBindings and executeBindings each handle their own flag and
 * then forward to the included contentHome binding, so the child is refreshed whenever this
 * binding is. No variables are bound, so executeBindings writes nothing to views itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class HomeBinding2 extends HomeBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the include below says view 0 (the root) contains content_home,
        // whose binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0
            , new String[] {"content_home"}
            , new int[] {1}
            , new int[] {R.layout.content_home});
        // Views with plain ids fill slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.booking_bt, 3);
        sViewsWithIds.put(R.id.visitor_bt, 4);
        sViewsWithIds.put(R.id.request_bt, 5);
        sViewsWithIds.put(R.id.layout_plus, 6);
        sViewsWithIds.put(R.id.nav_add_button, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.ui.binding.MainNavigationBaseBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers contentHome as contained, so rebind requests from it are routed through this
        // binding.
        setContainedBinding(this.contentHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass refreshes the included layout.
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings is
        // what runs it.
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(contentHome);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
