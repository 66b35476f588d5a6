/*
 * Binds the tenant selection screen. mapBindings fills nine slots from the include table alone,
 * with no id lookups, and the constructor passes them to PropertyTenantBaseBinding. Each of the
 * five include bindings that is present gets this binding in its m field, and the root and the
 * three containers have their tags cleared. f, h and c act on mDirtyFlags under the lock and then
 * on the five children, in toolbar, selection, no-internet, error and no-data order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class PropertyTenantBinding extends PropertyTenantBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Slot 0 is the root; it holds the toolbar and selection includes, bound into slots 4 and
        // 5. The containers in slots 1, 2 and 3 hold the no-internet, error and no-data includes,
        // bound into slots 6, 7 and 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"request_toolbar", "layout_property_tenant_selection"},
                new int[]{4, 5}, new int[]{R.layout.request_toolbar, R.layout.layout_property_tenant_selection});
        includedLayouts.setIncludes(1, new String[]{"layout_no_internet"}, new int[]{6},
                new int[]{R.layout.layout_no_internet});
        includedLayouts.setIncludes(2, new String[]{"layout_some_error"}, new int[]{7},
                new int[]{R.layout.layout_some_error});
        includedLayouts.setIncludes(3, new String[]{"layout_no_data"}, new int[]{8},
                new int[]{R.layout.layout_no_data});
    }


    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;


    public PropertyTenantBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, null));
    }

    private PropertyTenantBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // From this argument order, loadingContainer is slot 3 (the view around the no-data
        // include), retryContainer is slot 1 (around no-internet), and emptyContainer is slot 2
        // (around the error include).
        super(bindingComponent, view, 5,
                (AlphabetIndexBinding) bindings[5],
                (StatusBaseBinding) bindings[8],
                (LinearLayout) bindings[3],
                (NoInternetLayoutBinding) bindings[6],
                (LinearLayout) bindings[1],
                (SomeErrorLayoutBinding) bindings[7],
                (LinearLayout) bindings[2],
                (RequestToolbarBinding) bindings[4]);

        if (this.propertyTenantSelectionLayout != null) {
            this.propertyTenantSelectionLayout.m = this;
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        if (this.noDataLayout != null) {
            this.noDataLayout.m = this;
        }
        this.loadingContainer.setTag(null);

        if (this.noInternetLayout != null) {
            this.noInternetLayout.m = this;
        }
        this.retryContainer.setTag(null);

        if (this.someErrorLayout != null) {
            this.someErrorLayout.m = this;
        }
        this.emptyContainer.setTag(null);

        if (this.requestToolbar != null) {
            this.requestToolbar.m = this;
        }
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
        // Children are asked one by one, and the first true result ends the check.
        if (this.requestToolbar.f()) {
            return true;
        }
        if (this.propertyTenantSelectionLayout.f()) {
            return true;
        }
        if (this.noInternetLayout.f()) {
            return true;
        }
        if (this.someErrorLayout.f()) {
            return true;
        }
        if (this.noDataLayout.f()) {
            return true;
        }
        return false;
    }


    @Override
    public void h() {
        synchronized (this) {
            // 32 is 1 shifted left by 5, just above the five local fields given to the
            // constructor.
            mDirtyFlags = 32L;
        }

        this.requestToolbar.h();
        this.propertyTenantSelectionLayout.h();
        this.noInternetLayout.h();
        this.someErrorLayout.h();
        this.noDataLayout.h();

        m();
    }


    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        this.requestToolbar.d();
        this.propertyTenantSelectionLayout.d();
        this.noInternetLayout.d();
        this.someErrorLayout.d();
        this.noDataLayout.d();
    }

}
