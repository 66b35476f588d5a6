package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the tenant list header (layout_tenant_header): the tenant name text.
 */
public abstract class TenantHeaderBaseBinding extends ViewDataBinding {

    public final TextView tvHeaderTenantName;

    public TenantHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvHeaderTenantName) {
        super(bindingComponent, root, localFieldCount);
        this.tvHeaderTenantName = tvHeaderTenantName;
    }
}
