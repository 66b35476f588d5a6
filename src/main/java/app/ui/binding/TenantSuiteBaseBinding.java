/*
 * Holds a tenant row's drop icon, container layout and four text views in public final fields. The
 * constructor forwards its first three arguments to ViewDataBinding and stores each remaining
 * argument in the field with the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TenantSuiteBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dropIcon;
    @NonNull
    public final ConstraintLayout linerLayoutTenant;
    @NonNull
    public final TextView tvTenantName;
    @NonNull
    public final TextView tvTenantSuite;
    @NonNull
    public final TextView tvTextHead;
    @NonNull
    public final TextView tvTitleHead;
    /**
     * Each argument lands in the field with the same name. The four TextViews share a type, so
     * swapping two of them at a call site still compiles but binds the wrong text.
     */
    public TenantSuiteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView dropIcon, ConstraintLayout linerLayoutTenant, TextView tvTenantName
    , TextView tvTenantSuite, TextView tvTextHead, TextView tvTitleHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropIcon = dropIcon;
        this.linerLayoutTenant = linerLayoutTenant;
        this.tvTenantName = tvTenantName;
        this.tvTenantSuite = tvTenantSuite;
        this.tvTextHead = tvTextHead;
        this.tvTitleHead = tvTitleHead;
    }
}
