/*
 * Base for the tenant selection screen. It holds five included bindings (a toolbar, an
 * alphabet-index selection list, and the no-internet, error and no-data states) together with
 * three container layouts. INDEX_NONE is a constant fixed at 0 in a static block, and inflate
 * creates the binding for the fragment_tenant_selection layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class PropertyTenantBaseBinding extends ViewDataBinding {
    public static final int INDEX_NONE;

    public final StatusBaseBinding noDataLayout;
    public final NoInternetLayoutBinding noInternetLayout;
    public final SomeErrorLayoutBinding someErrorLayout;
    public final RequestToolbarBinding requestToolbar;
    public final AlphabetIndexBinding propertyTenantSelectionLayout;
    public final LinearLayout loadingContainer;
    public final LinearLayout retryContainer;
    public final LinearLayout emptyContainer;

    /**
     * Arguments are positional: the three LinearLayouts become loadingContainer, retryContainer
     * and emptyContainer in the order given, so a caller that swaps two of them swaps those
     * fields.
     */
    public PropertyTenantBaseBinding(Object bindingComponent, View view, int integer, AlphabetIndexBinding
            alphabetIndexBinding, StatusBaseBinding
                                                statusBaseBinding, LinearLayout
                                                linearLayout, NoInternetLayoutBinding
                                                noInternetLayoutBinding, LinearLayout
                                                linearLayout1, SomeErrorLayoutBinding
                                                someErrorLayoutBinding, LinearLayout
                                                linearLayout2, RequestToolbarBinding
                                                requestToolbarBinding) {

        super(bindingComponent, view, integer);
        this.propertyTenantSelectionLayout = alphabetIndexBinding;
        this.noDataLayout = statusBaseBinding;
        this.loadingContainer = linearLayout;
        this.noInternetLayout = noInternetLayoutBinding;
        this.retryContainer = linearLayout1;
        this.someErrorLayout = someErrorLayoutBinding;
        this.emptyContainer = linearLayout2;
        this.requestToolbar = requestToolbarBinding;
    }

    static {
        INDEX_NONE = 0;
    }

    /**
     * DataBindingUtil produces the binding registered for R.layout.fragment_tenant_selection, and
     * the return casts it to this type, so that layout must yield a PropertyTenantBaseBinding.
     * attachToRoot behaves as it does in LayoutInflater.
     */
    public static PropertyTenantBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tenant_selection, root, attachToRoot);
    }
}
